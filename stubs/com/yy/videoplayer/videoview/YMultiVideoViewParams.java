// Stand-in for the video player SDK's multi-video view parameters (the app sets none).
package com.yy.videoplayer.videoview;

public class YMultiVideoViewParams {
}
