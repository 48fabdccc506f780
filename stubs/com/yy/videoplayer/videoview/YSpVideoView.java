// Stand-in for the video player SDK's video view interface, its types and listeners.
package com.yy.videoplayer.videoview;

import android.graphics.Bitmap;

import com.yy.videoplayer.decoder.VideoConstant;

public interface YSpVideoView {

    enum ViewType {
        GLView, SFView, TXView, SFHardView, TXHardView, CustomGLView
    }

    enum OrientationType {
        Normal, Auto, Force
    }

    interface IVideoInfoCallback {
        void onVideoInfoChanged(VideoInfo videoInfo);
    }

    interface PlayListener {
        void onPlayStart(long userGroupId, long streamId);

        void onPlayStop(long userGroupId, long streamId);
    }

    ViewType getViewType();

    boolean setScaleMode(VideoConstant.ScaleMode scaleMode);

    boolean setScaleModeEx(int videoIndex, VideoConstant.ScaleMode scaleMode);

    VideoConstant.ScaleMode getScaleModeEx(int videoIndex);

    Bitmap getVideoScreenshot();

    Bitmap getVideoScreenshotExt(int videoIndex);

    void setPlayListner(PlayListener listener);

    void setVideoInfoCallback(IVideoInfoCallback callback);

    void linkToStream(long userGroupId, long streamId);

    void unLinkFromStream(long userGroupId, long streamId);

    void linkToStreamExt(long userGroupId, long streamId, int videoIndex);

    void unLinkFromStreamExt(long userGroupId, long streamId, int videoIndex);

    void init();

    void release();

    boolean isReleased();

    void onPause();

    void onResume();

    void setOrientation(OrientationType orientation, int rotateAngle, boolean adjustImmediately);

    void onParentSizeChanged(int parentWidth, int parentHeight);

    void setVrStream(boolean vrStream);
}
