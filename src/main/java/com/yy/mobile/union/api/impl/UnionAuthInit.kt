package com.yy.mobile.union.api.impl

import android.app.Application
import com.unionyy.mobile.magnet.core.init.MagnetConfig
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo

// The Magnet init block: app, login mode, source, UDB and signal login settings.
internal class UnionAuthInit(
    private val app: Application,
    private val info: UnionLoginInfo,
    private val loginMode: Int
) : (MagnetConfig) -> Unit {
    /**
     * Called by Magnet with its config. Context, login mode and both sources are set here, then
     * the config's udb and signalLogin parts go to InitUdbConfig and InitSignalLogin.
     */
    override fun invoke(config: MagnetConfig) {
        config.context = app
        config.loginMode = loginMode
        config.source = info.source
        config.subSource = info.subSource
        InitUdbConfig(config.udb)
        InitSignalLogin(config.signalLogin)
    }
}
