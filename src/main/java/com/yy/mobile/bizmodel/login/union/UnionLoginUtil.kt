package com.yy.mobile.bizmodel.login.union

import com.unionyy.mobile.spdt.annotation.SpdtExpect
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import io.reactivex.Single

/**
 * Login through the account of the host app (the union partner).
 */
@SpdtExpect
abstract class UnionLoginUtil {
    protected val TAG = "UnionLoginUtil"

    /** The host's login action, null when the host gives none. */
    abstract fun getAction(): Any?

    abstract fun getUnionToken(): Single<OauthToken>

    abstract fun getUnionOpenId(): String?

    /** Binds the host account [openId] to the logged-in [uid]. */
    abstract fun pushBindThirdParty(openId: String, uid: Long)

    abstract fun refreshToken()

    /** Gives up, calling [onLoginFail], once [currentRetryTime] reaches [maxRetryTime]. */
    open fun onLoginFailForSpecialReason(
        currentRetryTime: Int,
        maxRetryTime: Int,
        onLoginFail: () -> Unit,
        reason: String?
    ) {
        // Example: currentRetryTime 3 with maxRetryTime 3 calls onLoginFail. Below the limit
        // nothing happens, and reason is unused here.
        if (currentRetryTime >= maxRetryTime) {
            onLoginFail()
        }
    }
}
