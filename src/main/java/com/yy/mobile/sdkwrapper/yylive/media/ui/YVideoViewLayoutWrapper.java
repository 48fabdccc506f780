/*
 * Adapts the YVideoViewLayout media layout to the IYSpVideoView interface. Each call fetches the
 * layout's current child through getExistingView and forwards to it, converting the wrapper enums
 * through ConstantsWrapper. When no child exists, void calls do nothing and queries return null or
 * false. Rebuilding the child through clearAndCreateNewViewWrapper reports the old and new
 * SurfaceView to an optional listener. Multi-view mode changes process-wide static flags on
 * YVideoViewLayout, saving the previous library flag on entry and restoring it on leave.
 */
package com.yy.mobile.sdkwrapper.yylive.media.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.duowan.mobile.mediaproxy.YVideoViewLayout;
import com.unionyy.coverage_lib.CoverageLogger;
import com.yy.mobile.LiveKitWrapper;
import com.yy.mobile.sdkwrapper.yylive.media.OnYSpVideoViewChangedListener;
import com.yy.mobile.sdkwrapper.yylive.utils.ConstantsWrapper;
import com.yy.mobile.util.log.MLog;
import com.yy.videoplayer.videoview.VideoInfo;
import com.yy.videoplayer.videoview.YSpVideoView;

public class YVideoViewLayoutWrapper extends YVideoViewLayout implements IYSpVideoView {
    /**
     * This is static, so it holds the library flag saved by the most recent
     * enterMultiVideoViewMode on any instance, not per instance.
     */
    private static boolean mIsUseYYVideoLib;
    /**
     * Created on the first setPlayListner call that finds a view. Later calls reuse it and only
     * swap the notify target.
     */
    private PlayNotifyWrapper mNotifyWrapper;
    private OnYSpVideoViewChangedListener onYSpVideoViewChangedListener;

    static {
        CoverageLogger.Log("com/yy/mobile/sdkwrapper/yylive/media/ui/YVideoViewLayoutWrapper:<clinit>:()V");
        mIsUseYYVideoLib = false;
    }

    public YVideoViewLayoutWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YVideoViewLayoutWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YVideoViewLayoutWrapper(Context context) {
        super(context);
    }

    public static boolean isWindowSurfaceCreationSupport() {
        return YVideoViewLayout.isWindowSurfaceCreationSupport();
    }

    @Override
    public ConstantsWrapper.ViewTypeWrapper getViewTypeWrapper() {
        YSpVideoView ySpVideoView = getExistingView();
        // Returns null, not a default type, when no view exists yet.
        return ySpVideoView != null ? ConstantsWrapper.convertViewTypeWrapper(ySpVideoView.getViewType()) : null;
    }

    @Override
    public boolean setScaleMode(ConstantsWrapper.ScaleMode scaleMode) {
        YSpVideoView ySpVideoView = getExistingView();
        // The && short-circuits, so with no view this returns false and nothing is converted or
        // set.
        return ySpVideoView != null && ySpVideoView.setScaleMode(ConstantsWrapper.convertScaleMode(scaleMode));
    }

    @Override
    public boolean setScaleModeEx(int videoIndex, ConstantsWrapper.ScaleMode scaleMode) {
        YSpVideoView ySpVideoView = getExistingView();
        return ySpVideoView != null && ySpVideoView.setScaleModeEx(videoIndex, ConstantsWrapper.convertScaleMode(scaleMode));
    }

    @Override
    public ConstantsWrapper.ScaleMode getScaleModeWrapper(int videoIndex) {
        YSpVideoView ySpVideoView = getExistingView();
        return ySpVideoView != null ? ConstantsWrapper.convertScaleModeWrapper(ySpVideoView.getScaleModeEx(videoIndex)) : null;
    }

    @Override
    public Bitmap getVideoScreenshot() {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            return ySpVideoView.getVideoScreenshot();
        }
        return null;
    }

    @Override
    public void setPlayListner(IPlayNotify pl) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            if (this.mNotifyWrapper == null) {
                // Obtained from the LiveKitWrapper singleton rather than constructed here. With no
                // view, this branch is skipped and a passed listener is dropped, not stored for
                // later.
                this.mNotifyWrapper = LiveKitWrapper.INSTANCE.getWrapper().getPlayNotifyWrapper();
            }
            this.mNotifyWrapper.setPlayNotify(pl);
            // Registers the wrapper on the view, not pl itself, so the view reports through the
            // wrapper, which relays to pl.
            ySpVideoView.setPlayListner(this.mNotifyWrapper);
        }
    }

    @Override
    public void linkToStream(long userGroupId, long streamId) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.linkToStream(userGroupId, streamId);
        }
    }

    @Override
    public void unLinkFromStream(long userGroupId, long streamId) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.unLinkFromStream(userGroupId, streamId);
        }
    }

    @Override
    public void init() {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.init();
        }
    }

    @Override
    public void release() {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.release();
        }
    }

    @Override
    public void onPause() {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.onPause();
        }
    }

    @Override
    public void onResume() {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.onResume();
        }
    }

    @Override
    public void setOrientation(ConstantsWrapper.OrientationTypeWrapper orientation, int rotateAngle, boolean adjustImmediately) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.setOrientation(ConstantsWrapper.convertOrientationType(orientation), rotateAngle, adjustImmediately);
        }
    }

    @Override
    public void onParentSizeChanged(int parentWidth, int parentHeight) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.onParentSizeChanged(parentWidth, parentHeight);
        }
    }

    @Override
    public boolean isReleased() {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            return ySpVideoView.isReleased();
        }
        // No view is reported as not released. Callers cannot tell "never created" apart from
        // "live" by this alone.
        return false;
    }

    @Override
    public void setVrStream(boolean vrStream) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.setVrStream(vrStream);
        }
    }

    public IYSpVideoView clearAndCreateNewViewWrapper(int decoderType) {
        // The old view must be captured before clearAndCreateNewView replaces it. Otherwise the
        // listener could not be given both views to compare.
        SurfaceView oldSurfaceView = getContainView();
        clearAndCreateNewView(decoderType);
        // Returns this, not the new child, so callers keep one handle across rebuilds.
        callbackYSpVideoViewChanged(oldSurfaceView);
        return this;
    }

    public IYSpVideoView clearAndCreateNewViewWrapper() {
        SurfaceView oldSurfaceView = getContainView();
        clearAndCreateNewView();
        callbackYSpVideoViewChanged(oldSurfaceView);
        return this;
    }

    private void callbackYSpVideoViewChanged(SurfaceView oldSurfaceView) {
        if (this.onYSpVideoViewChangedListener == null) {
            return;
        }
        try {
            SurfaceView newSurfaceView = getContainView();
            // Identity comparison: if the rebuild produced the same object, or both are null, the
            // listener is not called.
            if (newSurfaceView == oldSurfaceView) {
                MLog.warn("YVideoViewLayoutWrapper", "callbackYSpVideoViewChanged no changed.");
                return;
            }
            MLog.info("YVideoViewLayoutWrapper", "callbackYSpVideoViewChanged oldSurfaceView :" + oldSurfaceView + ", newSurfaceView :" + newSurfaceView);
            this.onYSpVideoViewChangedListener.onYSpVideoViewChanged(oldSurfaceView, newSurfaceView);
        } catch (Throwable throwable) {
            MLog.error("YVideoViewLayoutWrapper", throwable);
        }
    }

    public SurfaceView getContainView() {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            // The cast relies on the existing YSpVideoView also being a SurfaceView. Otherwise it
            // throws ClassCastException.
            return (SurfaceView) ySpVideoView;
        }
        return null;
    }

    @Override
    public YSpVideoView getYspVideoView() {
        return getExistingView();
    }

    @Override
    public void setVideoInfoCallback(final IVideoInfoCallbackWrapper videoInfoCallback) {
        // A null callback returns early, leaving any callback already set on the view in place
        // rather than clearing it.
        if (videoInfoCallback == null) {
            return;
        }
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            // Each VideoInfo is converted to a VideoInfoWrapper on every callback before being
            // passed to the caller's callback.
            ySpVideoView.setVideoInfoCallback(new YSpVideoView.IVideoInfoCallback() {
                public void onVideoInfoChanged(VideoInfo videoInfo) {
                    videoInfoCallback.onVideoInfoChanged(VideoInfoWrapper.convert(videoInfo));
                }
            });
        }
    }

    @Override
    public void linkToStreamExt(long userGroupId, long streamId, int videoIndex) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.linkToStreamExt(userGroupId, streamId, videoIndex);
        }
    }

    @Override
    public void unLinkFromStreamExt(long userGroupId, long streamId, int videoIndex) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            ySpVideoView.unLinkFromStreamExt(userGroupId, streamId, videoIndex);
        }
    }

    @Override
    public Bitmap getVideoScreenshotExt(int videoIndex) {
        YSpVideoView ySpVideoView = getExistingView();
        if (ySpVideoView != null) {
            return ySpVideoView.getVideoScreenshotExt(videoIndex);
        }
        return null;
    }

    @Override
    public void enterMultiVideoViewMode(YMultiVideoViewParamsWrapper multiVideoViewParams) {
        synchronized (this) {
            // Saves the current global flag so leave can restore it. Calls must pair enter then
            // leave. Two enters in a row save true the second time, and leave then restores true
            // instead of the first value.
            mIsUseYYVideoLib = YVideoViewLayout.isUseYYVideoLib();
            // Multi-view mode forces the library flag on and passes the params to the static
            // layout settings. This affects every layout in the process, not only this instance.
            YVideoViewLayout.setUseYYVideoLib(true);
            YVideoViewLayout.setUseMultiVideoView(true, multiVideoViewParams);
        }
    }

    @Override
    public void leaveMultiVideoViewMode() {
        synchronized (this) {
            // Restores the flag saved by the last enter. With no earlier enter, the saved value is
            // the static initial false.
            YVideoViewLayout.setUseYYVideoLib(mIsUseYYVideoLib);
            YVideoViewLayout.setUseMultiVideoView(false, null);
        }
    }

    public void setOnYSpVideoViewChangedListener(OnYSpVideoViewChangedListener listener) {
        // Set this before rebuilding the view. With null, clearAndCreateNewViewWrapper skips the
        // notification entirely.
        this.onYSpVideoViewChangedListener = listener;
    }
}
