/*
 * Reads back the state the application start leaves in Magnet, IPCManager, UrlSettings,
 * SdkAdapter, YYLiveKit and YLog, prints it, and then asserts a few values. The !! reads make the
 * test fail at once if Magnet or IPCManager was left unconfigured.
 */
package com.yy.mobile

import com.duowan.mobile.utils.YLog
import com.garvato.core.UrlSettings
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.ipc.IPCManager
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter
import com.yy.yylivekit.YYLiveKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as Robolectric does from the manifest and prints what the start set up.
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val config = Magnet.config!!
        val ipc = IPCManager.instance!!
        println("application: ${app.javaClass.name}")
        println("URL environment host: ${UrlSettings.HOST_DATA_3G_YY_COM}")
        println("sign-in UDB app id: ${config.udb.appid}, signal servers: ${config.signalLogin.debugSrv}")
        println("IPC setting: ${ipc.ipcApiSetting}, connect app: '${ipc.ipcApiConnectApp}'")
        println("SDK handler manager: ${SdkAdapter.getSdkHandlerManager()}")
        println("live kit library path: ${YYLiveKit.getLibPath()}")
        println("YLog level: ${YLog.getLogLevel()}")
        assertEquals(MobileApplication::class.java, app.javaClass)
        // The live-kit library path must equal the app's native library directory, so the start
        // passes that directory on.
        assertEquals(app.applicationInfo.nativeLibraryDir, YYLiveKit.getLibPath())
        assertNotNull(SdkAdapter.getSdkHandlerManager())
        // The expected value is the product URL, so the start leaves the product environment
        // selected.
        assertEquals("http://d.mobile.example", UrlSettings.LOLLIPOP_LIVING)
    }
}
