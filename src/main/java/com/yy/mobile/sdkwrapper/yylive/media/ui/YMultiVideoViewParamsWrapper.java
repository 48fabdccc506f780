/*
 * The SDK's YMultiVideoViewParams under a wrapper name, adding nothing.
 */
package com.yy.mobile.sdkwrapper.yylive.media.ui;

import com.yy.videoplayer.videoview.YMultiVideoViewParams;

public class YMultiVideoViewParamsWrapper extends YMultiVideoViewParams {
}
