// Stand-in for the Hermes IPC library: connects this app to another app by package name and tells its listener.
package com.unionyy.ipcapi

import android.content.Context

object Hermes {
    private var listener: HermesListener? = null

    fun init(context: Context) {
    }

    fun setHermesListener(listener: HermesListener) {
        this.listener = listener
    }

    fun connectApp(context: Context, packageName: String) {
        if (packageName.isNotEmpty()) {
            listener?.onHermesConnected(packageName)
        } else {
            listener?.onHermesDisconnected(packageName)
        }
    }
}
