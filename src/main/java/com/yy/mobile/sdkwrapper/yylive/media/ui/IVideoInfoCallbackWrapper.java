/*
 * Called with a VideoInfoWrapper when a video view's info changes.
 */
package com.yy.mobile.sdkwrapper.yylive.media.ui;

public interface IVideoInfoCallbackWrapper {

    void onVideoInfoChanged(VideoInfoWrapper videoInfo);
}
