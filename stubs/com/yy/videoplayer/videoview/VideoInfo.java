// Stand-in for the video player SDK's video info: the stream a view shows and its video index.
package com.yy.videoplayer.videoview;

public class VideoInfo {

    public final long userGroupId;
    public final long streamId;
    public final int videoIndex;

    public VideoInfo(long userGroupId, long streamId, int videoIndex) {
        this.userGroupId = userGroupId;
        this.streamId = streamId;
        this.videoIndex = videoIndex;
    }
}
