package com.yy.mobile.sdkwrapper.yylive.media.ui;

/**
 * Told when the view starts or stops playing a stream.
 */
public interface IPlayNotify {

    /**
     * PlayNotifyWrapper calls this with the ids the SDK reported.
     */
    void onPlayStart(long userGroupId, long streamId);

    void onPlayStop(long userGroupId, long streamId);
}
