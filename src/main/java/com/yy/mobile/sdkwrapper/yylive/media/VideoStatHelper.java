/*
 * Registers itself with the media SDK as the video statistics listener and logs each statistics
 * map it receives.
 */
package com.yy.mobile.sdkwrapper.yylive.media;

import com.yy.IMediaVideoSDK;
import com.yy.mobile.util.log.MLog;

import java.util.Map;

/**
 * Receives the media SDK's video statistics and logs them.
 */
public class VideoStatHelper implements IMediaVideoSDK.VideoStatListener {

    /**
     * Nothing is logged until this runs.
     */
    public void init() {
        IMediaVideoSDK.instance().getMedia().setVideoStatListener(this);
    }

    @Override
    public void onVideoStat(Map<String, String> statistics) {
        MLog.info("VideoStatHelper", "video statistics: %s", statistics);
    }
}
