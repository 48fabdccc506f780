/*
 * Starts the app. It stores the context, then picks the Dev or Product URL set from the build's
 * debuggable flag. It then starts YBugWrapper, IPC, union auth and the SDK adapter in a fixed
 * order, with IPC's async setup last.
 */
package com.yy.mobile

import android.app.Application
import com.garvato.core.EnvUriSetting
import com.garvato.core.UrlSettings
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ipc.IPCApiBridge
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter
import com.yy.mobile.union.api.impl.UnionAuthActionImpl

class MobileApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // This is set before anything else, because isDebuggable reads it and returns false while
        // it is null.
        BasicConfig.getInstance().appContext = this
        val debuggable = BasicConfig.getInstance().isDebuggable
        UrlSettings.init(if (debuggable) EnvUriSetting.Dev else EnvUriSetting.Product)
        YBugWrapper.initYBugWrapper()
        IPCApiBridge.init(this)
        UnionAuthActionImpl.init(this)
        SdkAdapter.setLibPath(applicationInfo.nativeLibraryDir)
        SdkAdapter.initSdk(!debuggable)
        SdkAdapter.setupYYHandler()
        SdkAdapter.setupMediaHandler()
        SdkAdapter.initAuthSdk()
        SdkAdapter.initYYLiveKit()
        IPCApiBridge.initAsync(this)
    }
}
