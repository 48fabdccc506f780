/*
 * A singleton that holds the IPC role and the package to connect to, both read from preferences.
 * init builds it and replaces any earlier instance. The shared listener only logs connects and
 * disconnects.
 */
package com.yy.mobile.ipc

import android.content.Context

import com.unionyy.ipcapi.HermesListener
import com.yy.mobile.pref2.SharedPreferencesUtils
import com.yy.mobile.util.log.MLog

class IPCManager private constructor(val ipcApiSetting: IpcApiSetting, val ipcApiConnectApp: String) {

    companion object {
        private const val TAG = "IPCManager"
        private const val KEY_IPC_API_SETTING = "ipcApiSetting"
        private const val KEY_IPC_API_CONNECT_APP = "ipcApiConnectApp"

        var instance: IPCManager? = null
            private set

        val iPCListener = object : HermesListener {
            override fun onHermesConnected(packageName: String) {
                MLog.info(TAG, "connected to %s", packageName)
            }

            override fun onHermesDisconnected(packageName: String) {
                MLog.warn(TAG, "disconnected from %s", packageName)
            }
        }

        /**
         * Reads the setting and the package to connect to from the default preferences:
         * None and "" when they were never written.
         */
        fun init(context: Context) {
            // The preferences are read through BasicConfig's context, so that context must be set
            // before init runs.
            val preferences = SharedPreferencesUtils.getDefaultPrf()
            // valueOf throws IllegalArgumentException if the stored name matches no IpcApiSetting,
            // and instance then stays as it was.
            instance = IPCManager(
                IpcApiSetting.valueOf(preferences.getString(KEY_IPC_API_SETTING, IpcApiSetting.None.name)!!),
                preferences.getString(KEY_IPC_API_CONNECT_APP, "")!!
            )
        }
    }
}
