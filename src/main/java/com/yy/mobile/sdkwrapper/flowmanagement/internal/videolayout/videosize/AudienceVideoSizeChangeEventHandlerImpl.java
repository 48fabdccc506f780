/*
 * A singleton that overwrites one volatile size with each onVideoDecodeSizeChanged report and
 * returns it from getVideoSizeInfo.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize;

import com.medialib.video.MediaVideoMsg;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.model.LiveInfo;

/**
 * Keeps the latest decoded video size for the video layout.
 */
public class AudienceVideoSizeChangeEventHandlerImpl {

    private static final AudienceVideoSizeChangeEventHandlerImpl INSTANCE = new AudienceVideoSizeChangeEventHandlerImpl();

    /**
     * Null until the first report. A later report replaces it, and a null report clears it.
     */
    private volatile MediaVideoMsg.VideoSizeInfo videoSizeInfo;

    public static AudienceVideoSizeChangeEventHandlerImpl getInstance() {
        return INSTANCE;
    }

    public void onVideoDecodeSizeChanged(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoSizeInfo info) {
        videoSizeInfo = info;
    }

    public MediaVideoMsg.VideoSizeInfo getVideoSizeInfo() {
        return videoSizeInfo;
    }
}
