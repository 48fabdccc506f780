/*
 * Exercises PluginHelper against CustomPluginManager, where activating an unknown plugin downloads
 * it first. The navigation helpers should finish only once the plugin they need is active.
 * gotoLivePlugin shows a dialog while it waits and drops the request if that dialog is cancelled.
 * RxBus is watched to see the order in which plugins are asked for.
 */
package com.yy.mobile.plugin

import android.app.Activity
import android.app.Dialog
import com.yy.mobile.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PluginHelperTest {
    private val live = PluginHelper.plugin_live
    private var finished = 0

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun onActivePluginActivatesDownloadingWhenNeeded() {
        CustomPluginManager.downloadPlugin("downloaded")
        PluginHelper.onActivePlugin("downloaded").test().assertValue(true)
        assertTrue(CustomPluginManager.isPluginActive("downloaded"))
        // An unknown plugin is downloaded and then activated in one call, and a second call still
        // gives true.
        PluginHelper.onActivePlugin("unknown").test().assertValue(true)
        assertTrue(CustomPluginManager.isPluginDownloaded("unknown"))
        assertTrue(CustomPluginManager.isPluginActive("unknown"))
        PluginHelper.onActivePlugin("unknown").test().assertValue(true)
    }

    @Test
    fun gotoPluginFinishesOnceActivated() {
        // The error callback rethrows, so any failure fails the test; finished reaching 1 shows
        // the success callback ran once.
        PluginHelper.gotoPlugin(live, activity(), { finished++ }, {}, { throw it })
        assertEquals(1, finished)
        assertTrue(CustomPluginManager.isPluginActive(live.first))
    }

    // The requests wait while no plugin is active (this first call also starts the stand-in listening).
    private fun openLivePluginWhileInactive(): Dialog {
        assertFalse(CustomPluginManager.isPluginActive(live.first))
        PluginHelper.gotoLivePlugin(activity()) { finished++ }
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    @Test
    fun gotoLivePluginShowsTheDialogUntilThePluginsAnswer() {
        val dialog = openLivePluginWhileInactive()
        assertEquals(0, finished)
        // Activating the live plugin answers the waiting request: the callback runs and the dialog
        // closes.
        PluginHelper.onActivePlugin(live.first).subscribe()
        assertEquals(1, finished)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancellingTheDialogDisposesTheRequest() {
        openLivePluginWhileInactive().cancel()
        // Idling the main looper lets the cancel be handled before the plugin becomes active, so
        // the later activation finds no request.
        ShadowLooper.idleMainLooper()
        PluginHelper.onActivePlugin(live.first).subscribe()
        assertEquals(0, finished)
    }

    @Test
    fun gotoPersonalCenterAsksMainThenPersonalCenter() {
        PluginHelper.onActivePlugin(PluginHelper.plugin_main.first).subscribe()
        val asked = RxBus.getDefault().register(PluginEntryRequest::class.java).map { it.action }.test()
        PluginHelper.gotoPersonalCenter(null, { finished++ }, {}, { throw it })
        asked.dispose()
        // Main is asked for before personal center, and nothing else is posted between subscribe
        // and dispose.
        asked.assertValuesOnly(PluginHelper.plugin_main.second, PluginHelper.plugin_personal.second)
        assertEquals(1, finished)
    }
}
