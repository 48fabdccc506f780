package com.yy.mobile.bizmodel.accesstoken

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog

/**
 * Secrets reach the log only in debuggable builds.
 */
class ThirdPartyTokenLogger : TokenLogger {
    override fun secret(msg: String) {
        // Checked on each call, so nothing is logged before the context is set.
        if (BasicConfig.getInstance().isDebuggable) {
            MLog.info("ThirdPartyToken", msg)
        }
    }
}
