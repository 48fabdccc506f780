/*
 * Adapts one login callback interface to another by passing each result, with its arguments
 * unchanged, to the wrapped callback; the adapter keeps no state.
 */
package com.yy.mobile.union.api.impl

import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.yy.mobile.baseapi.AuthCallback as BaseAuthCallback

// Forwards Magnet's login results to the app-side callback.
internal class UnionAuthCallbackAdapt(private val actual: BaseAuthCallback) : AuthCallback {
    override fun onSuccess(uid: Long) {
        actual.onSuccess(uid)
    }

    override fun onFail(code: Int, reason: String?) {
        actual.onFail(code, reason)
    }
}
