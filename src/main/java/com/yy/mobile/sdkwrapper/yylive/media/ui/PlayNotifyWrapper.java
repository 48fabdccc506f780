package com.yy.mobile.sdkwrapper.yylive.media.ui;

import com.yy.videoplayer.videoview.YSpVideoView;

/**
 * The SDK's play listener; forwards each report to the IPlayNotify set on it.
 */
public class PlayNotifyWrapper implements YSpVideoView.PlayListener {

    /**
     * Null until setPlayNotify runs; a report arriving before then throws NullPointerException.
     */
    private IPlayNotify playNotify;

    public void setPlayNotify(IPlayNotify playNotify) {
        // Replaces any earlier listener; only one receives reports.
        this.playNotify = playNotify;
    }

    @Override
    public void onPlayStart(long userGroupId, long streamId) {
        playNotify.onPlayStart(userGroupId, streamId);
    }

    @Override
    public void onPlayStop(long userGroupId, long streamId) {
        playNotify.onPlayStop(userGroupId, streamId);
    }
}
