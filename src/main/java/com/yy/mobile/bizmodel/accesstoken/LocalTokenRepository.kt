/*
 * Saves one user's token fields in a SharedPreferences file chosen by environment and uid, and
 * reads them back as a TokenInfo. The preferences file is opened lazily on the first read or
 * write, so constructing the class touches no storage. fetchToken returns null unless all five
 * fields are present and both expiry values are nonzero, which is also what a never-written file
 * gives. Both methods report the token through the logger's secret channel.
 */
package com.yy.mobile.bizmodel.accesstoken

import android.content.Context
import android.content.SharedPreferences

internal class LocalTokenRepository(
    private val isTestEnv: Boolean,
    @JvmField val uid: Long,
    private val logger: TokenLogger
) {

    /**
     * The file name depends on both environment and uid, so test and production tokens, and
     * different users' tokens, never share a file.
     */
    private val db: SharedPreferences by lazy {
        KotlinSpUtil.getAppContext().getSharedPreferences(
            GetRitaContentFromADK.getRitaSpName("jsb_agent", if (isTestEnv) "test" else "production", uid),
            Context.MODE_PRIVATE
        )
    }

    val envStr: String
        get() = if (isTestEnv) {
            "DEBUG"
        } else {
            "PRODUCT"
        }

    companion object {
        private const val openIdKey = "hsfdj**ssss"
        private const val accessTokenKey = "ahdfha%hsad"
        private const val refreshTokenKey = "uyuewasd*asd"
        private const val expireTimeKey = ")hj#2093J"
        private const val expireForElapsedRealTimeKey = "*(kk*5^jjj"
    }

    fun writeToken(token: TokenInfo) {
        // apply() writes to disk asynchronously, but the in-memory values change at once, so a
        // fetchToken right after this already sees the new token.
        db.edit()
            .putString(openIdKey, token.openId)
            .putString(accessTokenKey, token.accessToken)
            .putString(refreshTokenKey, token.refreshToken)
            .putLong(expireTimeKey, token.expireTime)
            .putLong(expireForElapsedRealTimeKey, token.expireForElapsedRealTime)
            .apply()

        logger.secret("write token to local: $token")
    }

    fun fetchToken(): TokenInfo? {
        val openId: String? = db.getString(openIdKey, null)
        val accessToken: String? = db.getString(accessTokenKey, null)
        val refreshToken: String? = db.getString(refreshTokenKey, null)
        val expireTime: Long = db.getLong(expireTimeKey, 0)
        val expireForElapsedRealTime: Long = db.getLong(expireForElapsedRealTimeKey, 0)
        // getLong returns 0 for a missing key, so a stored expiry of 0 is treated the same as no
        // token.
        val tokenInfo: TokenInfo? =
            if (
                openId == null
                || accessToken == null
                || refreshToken == null
                || expireTime == 0L
                || expireForElapsedRealTime == 0L
            ) {
                null
            } else {
                TokenInfo(
                    openId,
                    accessToken,
                    refreshToken,
                    expireTime,
                    expireForElapsedRealTime
                )
            }

        logger.secret("read token from local(uid = $uid, env = $envStr): $tokenInfo")

        return tokenInfo
    }
}
