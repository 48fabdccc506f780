/*
 * Holds the current user's token repository and open id as shared state, which markLogin sets and
 * markLogout clears. getAccessToken and refreshToken only work between those calls. markLogin
 * prefers the token fields passed in and otherwise falls back to the token stored locally for that
 * uid. getAccessToken reads both fields under the same lock and wraps the repository's token in an
 * OauthToken together with the open id.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.SpdtProxy
import io.reactivex.Single

object ThirdPartyTokenManager {
    private var repo: TokenRepository? = null
    private var openId: String? = null

    val loginInfo: UnionLoginInfo by SpdtProxy(UnionLoginInfo::class.java)
    val appId: () -> String = { loginInfo.thirdPartyAppkey }
    private val logger: TokenLogger = ThirdPartyTokenLogger()
    /**
     * This is built once when the object is initialized, so it keeps the test-environment flag as
     * read at that time.
     */
    private val remoteRepo = RemoteTokenRepository(loginInfo.isTestEnv, appId, logger)

    /**
     * call it when user login
     */
    @JvmStatic
    fun markLogin(
        uid: Long,
        openId: String?,
        accessToken: String?,
        refreshToken: String?,
        expireTime: Long?
    ) {
        synchronized(true) {
            val localRepo = LocalTokenRepository(loginInfo.isTestEnv, uid, logger)

            // If any passed field is missing, the passed token is ignored. If nothing is stored
            // locally either, the previous repo and openId stay as they were.
            if (
                openId == null
                || accessToken == null
                || refreshToken == null
                || expireTime == null
            ) {
                val localToken: TokenInfo? = localRepo.fetchToken()
                if (localToken != null) {
                    this.openId = localToken.openId
                    this.repo = TokenRepository(remoteRepo, localRepo, logger, localToken)
                }
            } else {
                this.openId = openId
                this.repo =
                    TokenRepository(
                        remoteRepo,
                        localRepo,
                        logger,
                        TokenInfo(openId, accessToken, refreshToken, expireTime)
                    )
            }
        }
    }

    /**
     * call it when user logout
     */
    @JvmStatic
    fun markLogout() {
        synchronized(true) {
            openId = null
            repo = null
        }
    }

    /**
     * fetch the third party access token
     *
     * the function is asynchronous,
     * returns the [Single] of type [OauthToken]
     *
     * returns an error signal when invoked before login or after logout
     */
    @JvmStatic
    fun getAccessToken(): Single<OauthToken> = synchronized(true) {
        val curOpenId: String? = openId

        val realRepo: TokenRepository? = repo

        // This also fails when markLogin found neither a passed nor a stored token. The error is
        // returned as a Single rather than thrown.
        if (realRepo == null || curOpenId == null) {
            Single.error(RuntimeException("Not yet invoke 'markLogin()' or no third party info!"))
        } else {
            realRepo
                .fetchToken()
                .map { OauthToken(curOpenId, it.accessToken) }
        }
    }

    /**
     * force to refresh the third party access token
     */
    @JvmStatic
    fun refreshToken() {
        // Does nothing while no repository is set.
        repo?.refreshToken()
    }

    @Deprecated("use [getAccessToken]")
    @JvmStatic
    fun getOpenId(): String? = openId
}
