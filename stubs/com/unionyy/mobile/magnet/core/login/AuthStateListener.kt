// Stand-in for the Magnet sign-in SDK's login state listener.
package com.unionyy.mobile.magnet.core.login

interface AuthStateListener {
    fun onLogin(uid: Long)

    fun onLogout() {}
}
