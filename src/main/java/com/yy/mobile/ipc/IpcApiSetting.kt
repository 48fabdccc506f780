/*
 * The IPC role stored in preferences; None when none was written.
 */
package com.yy.mobile.ipc

enum class IpcApiSetting {
    Clinet, Server, None
}
