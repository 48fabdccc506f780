package com.yy.mobile.union.api.impl

import com.unionyy.mobile.magnet.core.init.SignalLoginConfig
import com.yy.mobile.uniondif.SignalAPConfigManager

// Points the signal login at the configured debug servers.
internal object InitSignalLogin : (SignalLoginConfig) -> Unit {
    override fun invoke(signalLogin: SignalLoginConfig) {
        // Replaces debugSrv with the map from SignalAPConfigManager rather than merging into it.
        signalLogin.debugSrv = SignalAPConfigManager.getSignalMap()
    }

}
