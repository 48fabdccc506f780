// Stand-in for the Hermes IPC library's listener of connections to another app.
package com.unionyy.ipcapi

interface HermesListener {
    fun onHermesConnected(packageName: String)

    fun onHermesDisconnected(packageName: String)
}
