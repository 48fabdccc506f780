/*
 * Sets up IPC in two steps. init prepares IPCManager and Hermes with a context. initAsync then
 * acts on the manager's configured role: a client connects to the configured app with IPCManager's
 * listener attached, a server logs out any current Magnet session, and None only logs.
 */
package com.yy.mobile.ipc

import android.content.Context

import com.unionyy.ipcapi.Hermes
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.util.log.MLog

object IPCApiBridge {
    private const val TAG = "IPCApiBridge"
    fun init(context: Context) {
        IPCManager.init(context)
        Hermes.init(context)
    }

    fun initAsync(context: Context) {
        // Does nothing when IPCManager.instance is null.
        IPCManager.instance?.let { manager ->
            val connectAppPackageName = manager.ipcApiConnectApp
            val ipcApiSetting = manager.ipcApiSetting
            when (ipcApiSetting) {
                IpcApiSetting.Clinet -> {
                    MLog.info(TAG, "init Client")
                    // The listener is set before connecting, so it is already in place once
                    // connectApp starts.
                    Hermes.setHermesListener(IPCManager.iPCListener)
                    Hermes.connectApp(context, connectAppPackageName)
                }
                IpcApiSetting.Server -> {
                    MLog.info(TAG, "init Server")
                    if (Magnet.isLogin()) {
                        Magnet.logout()
                    }
                }
                IpcApiSetting.None -> {
                    MLog.info(TAG, "init None")
                }

            }

        }
    }
}
