// Stand-in for the media SDK's video layout: a FrameLayout holding one surface video view, plus the SDK's library switches.
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.videoplayer.videoview.YMultiVideoViewParams;
import com.yy.videoplayer.videoview.YSpSurfaceVideoView;
import com.yy.videoplayer.videoview.YSpVideoView;

public class YVideoViewLayout extends FrameLayout {

    private static volatile boolean useYYVideoLib;
    private static volatile boolean useMultiVideoView;
    private static volatile YMultiVideoViewParams multiVideoViewParams;

    private YSpSurfaceVideoView videoView;

    public YVideoViewLayout(Context context) {
        super(context);
        clearAndCreateNewView();
    }

    public YVideoViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearAndCreateNewView();
    }

    public YVideoViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clearAndCreateNewView();
    }

    public YSpVideoView getExistingView() {
        return videoView;
    }

    /** Replaces the held view with a new one. */
    public void clearAndCreateNewView() {
        removeAllViews();
        videoView = new YSpSurfaceVideoView(getContext());
        addView(videoView);
    }

    /** This stand-in has a single decoder kind, so every decoder type gets the same view. */
    public void clearAndCreateNewView(int decoderType) {
        clearAndCreateNewView();
    }

    /** Window surfaces can be created from Android 8.0 on. */
    public static boolean isWindowSurfaceCreationSupport() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isUseYYVideoLib() {
        return useYYVideoLib;
    }

    public static void setUseYYVideoLib(boolean use) {
        useYYVideoLib = use;
    }

    public static void setUseMultiVideoView(boolean use, YMultiVideoViewParams params) {
        useMultiVideoView = use;
        multiVideoViewParams = params;
    }
}
