package com.yy.mobile.union.api.impl

import com.unionyy.mobile.magnet.core.init.UdbConfig
import com.yy.mobile.uniondif.AppIdConfig

// Fills the UDB config with the app's UDB id and key.
internal object InitUdbConfig : (UdbConfig) -> Unit {
    override fun invoke(udb: UdbConfig) {
        // Both values come from AppIdConfig.getAppIds(), which is called once per field.
        udb.appid = AppIdConfig.getAppIds().udbAppId
        udb.appKey = AppIdConfig.getAppIds().udbAppKey
    }

}
