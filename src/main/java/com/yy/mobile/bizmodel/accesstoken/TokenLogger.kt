package com.yy.mobile.bizmodel.accesstoken

/**
 * Each implementation decides whether secrets are logged at all.
 */
interface TokenLogger {
    /** Logs a message that holds token secrets. */
    fun secret(msg: String)
}
