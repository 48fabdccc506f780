/*
 * Puts the SDK video view behind wrapper enums and callbacks. It covers linking and unlinking
 * streams by group and stream id, scale mode, orientation, screenshots, lifecycle and multi-video
 * mode.
 */
package com.yy.mobile.sdkwrapper.yylive.media.ui;

import android.graphics.Bitmap;

import com.yy.mobile.sdkwrapper.yylive.utils.ConstantsWrapper;
import com.yy.videoplayer.videoview.YSpVideoView;

/**
 * The video view as the app sees it, in wrapper types.
 */
public interface IYSpVideoView {

    ConstantsWrapper.ViewTypeWrapper getViewTypeWrapper();

    boolean setScaleMode(ConstantsWrapper.ScaleMode scaleMode);

    /**
     * Like setScaleMode, but for the video at videoIndex.
     */
    boolean setScaleModeEx(int videoIndex, ConstantsWrapper.ScaleMode scaleMode);

    ConstantsWrapper.ScaleMode getScaleModeWrapper(int videoIndex);

    Bitmap getVideoScreenshot();

    void setPlayListner(IPlayNotify pl);

    void linkToStream(long userGroupId, long streamId);

    void unLinkFromStream(long userGroupId, long streamId);

    void init();

    void release();

    void onPause();

    void onResume();

    void setOrientation(ConstantsWrapper.OrientationTypeWrapper orientation, int rotateAngle, boolean adjustImmediately);

    void onParentSizeChanged(int parentWidth, int parentHeight);

    boolean isReleased();

    void setVrStream(boolean vrStream);

    /**
     * Gives the underlying SDK view itself, for calls this interface does not cover.
     */
    YSpVideoView getYspVideoView();

    void setVideoInfoCallback(IVideoInfoCallbackWrapper videoInfoCallback);

    /**
     * The Ext calls add a videoIndex to linkToStream, unLinkFromStream and getVideoScreenshot.
     */
    void linkToStreamExt(long userGroupId, long streamId, int videoIndex);

    void unLinkFromStreamExt(long userGroupId, long streamId, int videoIndex);

    Bitmap getVideoScreenshotExt(int videoIndex);

    void enterMultiVideoViewMode(YMultiVideoViewParamsWrapper multiVideoViewParams);

    void leaveMultiVideoViewMode();
}
