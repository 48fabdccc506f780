/*
 * Copies the group id, stream id and video index from the SDK's VideoInfo into final fields.
 */
package com.yy.mobile.sdkwrapper.yylive.media.ui;

import com.yy.videoplayer.videoview.VideoInfo;

/**
 * The SDK's VideoInfo in wrapper form.
 */
public class VideoInfoWrapper {

    public final long userGroupId;
    public final long streamId;
    public final int videoIndex;

    public VideoInfoWrapper(long userGroupId, long streamId, int videoIndex) {
        this.userGroupId = userGroupId;
        this.streamId = streamId;
        this.videoIndex = videoIndex;
    }

    /**
     * The three fields are read directly, so a null videoInfo throws NullPointerException.
     */
    public static VideoInfoWrapper convert(VideoInfo videoInfo) {
        return new VideoInfoWrapper(videoInfo.userGroupId, videoInfo.streamId, videoInfo.videoIndex);
    }
}
