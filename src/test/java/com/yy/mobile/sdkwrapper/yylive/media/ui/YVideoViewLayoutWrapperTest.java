/*
 * Tests YVideoViewLayoutWrapper inside a live Robolectric activity, against the stub SDK layout
 * that holds one YSpSurfaceVideoView. The tests check four things: that wrapper settings are
 * converted to the view's constants and back, that stream link and unlink calls reach the view and
 * its reports return through the wrapper's listeners, that recreating the view tells a listener
 * the old and new surfaces, and that multi-view mode restores the static library flag it changes.
 */
package com.yy.mobile.sdkwrapper.yylive.media.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.SurfaceView;

import com.duowan.mobile.mediaproxy.YVideoViewLayout;
import com.yy.mobile.sdkwrapper.yylive.utils.ConstantsWrapper;
import com.yy.videoplayer.decoder.VideoConstant;
import com.yy.videoplayer.videoview.YSpSurfaceVideoView;
import com.yy.videoplayer.videoview.YSpVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YVideoViewLayoutWrapperTest {

    private YVideoViewLayoutWrapper layout;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, and setContentView attaches
        // the layout to its window, so the wrapper runs in an attached view tree.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new YVideoViewLayoutWrapper(activity);
        activity.setContentView(layout);
    }

    /**
     * The cast holds only because the stub layout always creates a YSpSurfaceVideoView; any other
     * view kind would throw ClassCastException here.
     */
    private YSpSurfaceVideoView view() {
        return (YSpSurfaceVideoView) layout.getYspVideoView();
    }

    @Test
    public void settingsReachTheViewConverted() {
        // No mode has been set yet, so the stub view reports its default FillParent for index 0,
        // and the wrapper must map it to its own FillParent.
        assertEquals(ConstantsWrapper.ScaleMode.FillParent, layout.getScaleModeWrapper(0));
        // This is a round trip: the wrapper constant must arrive at the view as
        // VideoConstant.AspectFit and be read back as the wrapper constant.
        assertTrue(layout.setScaleMode(ConstantsWrapper.ScaleMode.AspectFit));
        assertEquals(VideoConstant.ScaleMode.AspectFit, view().getScaleModeEx(0));
        assertEquals(ConstantsWrapper.ScaleMode.AspectFit, layout.getScaleModeWrapper(0));
        assertEquals(ConstantsWrapper.ViewTypeWrapper.SFView, layout.getViewTypeWrapper());
        // Only the orientation type is checked, because the stub view exposes a getter for it but
        // not for the angle.
        layout.setOrientation(ConstantsWrapper.OrientationTypeWrapper.Force, 90, true);
        assertEquals(YSpVideoView.OrientationType.Force, view().getOrientation());

        // Overriding getExistingView to give null imitates a layout with no view; both getters
        // must then return null rather than throw.
        YVideoViewLayoutWrapper noView = new YVideoViewLayoutWrapper(layout.getContext()) {
            @Override
            public YSpVideoView getExistingView() {
                return null;
            }
        };
        assertNull(noView.getScaleModeWrapper(0));
        assertNull(noView.getViewTypeWrapper());
    }

    @Test
    public void streamsReachTheViewAndItsReportsComeBack() {
        // Records each report in arrival order, so the assertion checks both content and sequence.
        List<String> heard = new ArrayList<>();
        layout.setPlayListner(new IPlayNotify() {
            public void onPlayStart(long userGroupId, long streamId) {
                heard.add("start " + streamId);
            }

            public void onPlayStop(long userGroupId, long streamId) {
                heard.add("stop " + streamId);
            }
        });
        layout.setVideoInfoCallback(info -> heard.add("info " + info.userGroupId + "/" + info.streamId + "/" + info.videoIndex));
        // The expected list still holds the "info" lines, so passing null must leave the earlier
        // callback in place.
        layout.setVideoInfoCallback(null);
        // linkToStream goes through the stub as index 0, giving "info 7/1/0"; the stub fires the
        // info callback before onPlayStart, so "info" precedes "start" for each stream.
        layout.linkToStream(7, 1);
        layout.linkToStreamExt(7, 2, 1);
        // The stub removes a link only when group, stream and index all match, and reports stop
        // only on removal; each unlink here matches the link made above it.
        layout.unLinkFromStream(7, 1);
        layout.unLinkFromStreamExt(7, 2, 1);
        assertEquals(Arrays.asList("info 7/1/0", "start 1", "info 7/2/1", "start 2", "stop 1", "stop 2"), heard);
    }

    @Test
    public void recreatingTellsTheOldAndNewSurface() {
        SurfaceView old = layout.getContainView();
        SurfaceView[] told = new SurfaceView[2];
        layout.setOnYSpVideoViewChangedListener((oldView, newView) -> {
            told[0] = oldView;
            told[1] = newView;
        });
        // The listener must receive the surface in use before the call as old and the surface in
        // use after it as new.
        layout.clearAndCreateNewViewWrapper();
        assertSame(old, told[0]);
        assertSame(layout.getContainView(), told[1]);
        layout.setOnYSpVideoViewChangedListener((oldView, newView) -> {
            throw new IllegalStateException("listener failed");
        });
        // The listener now throws, yet the call must still return the layout, so the exception
        // must not escape clearAndCreateNewViewWrapper.
        assertSame(layout, layout.clearAndCreateNewViewWrapper(1));
    }

    @Test
    public void leavingMultiViewRestoresTheEarlierLibraryFlag() {
        // The flag is static, so each round sets it first; trying both false and true shows the
        // flag is restored rather than reset to a fixed value.
        for (boolean earlier : new boolean[]{false, true}) {
            YVideoViewLayout.setUseYYVideoLib(earlier);
            layout.enterMultiVideoViewMode(new YMultiVideoViewParamsWrapper());
            assertTrue(YVideoViewLayout.isUseYYVideoLib());
            layout.leaveMultiVideoViewMode();
            assertEquals(earlier, YVideoViewLayout.isUseYYVideoLib());
        }
    }
}
