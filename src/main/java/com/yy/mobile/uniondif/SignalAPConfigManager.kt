package com.yy.mobile.uniondif

import com.yy.mobile.pref2.SharedPreferencesUtils

object SignalAPConfigManager {
    /** Default preferences key of the signal access point, "host:port". */
    const val SIGNAL_AP_KEY = "signalAP"

    /** The access point set in preferences, "" when unset. */
    @JvmStatic
    fun getAPString(): String = SharedPreferencesUtils.getDefaultPrf().getString(SIGNAL_AP_KEY, "") ?: ""

    /** The access point as host -> port; empty when unset. */
    @JvmStatic
    fun getSignalMap(): Map<String, Int> {
        val ap = getAPString()
        // A value of only whitespace counts as unset too.
        if (ap.isBlank()) {
            return emptyMap()
        }
        // Splits at the last ':', e.g. "host:8080" -> {"host": 8080}. A non-numeric port throws
        // NumberFormatException.
        return mapOf(ap.substringBeforeLast(':') to ap.substringAfterLast(':').toInt())
    }
}
