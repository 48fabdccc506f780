package com.yy.mobile.sdkwrapper.yylive.media;

import android.view.SurfaceView;

/**
 * Told when the layout replaced its video view; the old view is null when there was none.
 */
public interface OnYSpVideoViewChangedListener {

    /**
     * Implementations must accept a null oldSurfaceView.
     */
    void onYSpVideoViewChanged(SurfaceView oldSurfaceView, SurfaceView newSurfaceView);
}
