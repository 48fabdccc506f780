/*
 * Emits an OauthToken that pairs the given openId with the host's access token, or else fails the
 * Single.
 */
package com.yy.mobile.bizmodel.login.union

import com.unionyy.mobile.meipai.api.YY2MPLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Asks the host for its access token, refreshed when util.forceRefreshToken was set (which it clears).
 */
class GetUnionTokenSubscriber(
    private val util: MeiPaiLoginUtil,
    private val openId: String?,
    private val action: YY2MPLoginAction
) : SingleOnSubscribe<OauthToken> {
    override fun subscribe(emitter: SingleEmitter<OauthToken>) {
        val token = action.getAccessToken(util.forceRefreshToken.getAndSet(false))
        // A null openId or a null token fails with IllegalStateException. When openId is null, the
        // token is still fetched and the refresh flag is still cleared.
        if (openId != null && token != null) {
            emitter.onSuccess(OauthToken(openId, token))
        } else {
            emitter.onError(IllegalStateException("No union token"))
        }
    }
}
