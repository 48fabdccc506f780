// Stand-in for the Magnet sign-in SDK's signal login settings.
package com.unionyy.mobile.magnet.core.init

class SignalLoginConfig {
    /** Debug signal servers, host -> port. */
    var debugSrv: Map<String, Int>? = null
}
