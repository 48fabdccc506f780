// Stand-in for the Magnet sign-in SDK's settings, filled by Magnet.init's block.
package com.unionyy.mobile.magnet.core.init

import android.content.Context

class MagnetConfig {
    var context: Context? = null
    var loginMode: Int = 0
    var source: String? = null
    var subSource: String? = null
    val udb = UdbConfig()
    val signalLogin = SignalLoginConfig()
}
