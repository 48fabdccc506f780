// Stand-in for the Magnet sign-in SDK's UDB settings.
package com.unionyy.mobile.magnet.core.init

class UdbConfig {
    var appid: String? = null
    var appKey: String? = null
}
