// Stand-in for the Magnet sign-in SDK's login result callback.
package com.unionyy.mobile.magnet.core.login

interface AuthCallback {
    fun onSuccess(uid: Long)

    fun onFail(code: Int, reason: String?)
}
