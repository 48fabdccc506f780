/*
 * Gives out a single fixed UDB id-and-key pair, built once and shared by every caller.
 */
package com.yy.mobile.uniondif

object AppIdConfig {
    class AppIds(val udbAppId: String, val udbAppKey: String)

    private val appIds = AppIds("5060", "mobile_live_udb_key")

    @JvmStatic
    fun getAppIds(): AppIds = appIds
}
