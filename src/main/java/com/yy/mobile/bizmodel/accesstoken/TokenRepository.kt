package com.yy.mobile.bizmodel.accesstoken

import android.os.SystemClock
import io.reactivex.Single

/**
 * Holds the current token of one user; it is written locally at once and again after each refresh.
 */
internal class TokenRepository(
    private val remote: RemoteTokenRepository,
    private val local: LocalTokenRepository,
    private val logger: TokenLogger,
    @Volatile private var token: TokenInfo
) {
    init {
        // The starting token is stored before any fetch can run.
        local.writeToken(token)
    }

    /** The current token while it has not run out, else a refreshed one. */
    fun fetchToken(): Single<TokenInfo> = Single.defer {
        // Read once, so the expiry check and the emitted value are the same token even if a
        // refresh lands meanwhile.
        val current = token
        // The clock is elapsedRealtime, so changes to the wall-clock time do not move expiry.
        if (SystemClock.elapsedRealtime() < current.expireForElapsedRealTime) {
            Single.just(current)
        } else {
            refresh(current)
        }
    }

    /** Refreshes now, whether or not the current token has run out. */
    fun refreshToken() {
        // Errors are only logged, and the stored token stays as it was.
        refresh(token).subscribe({}, { logger.secret("refresh token failed: $it") })
    }

    private fun refresh(current: TokenInfo): Single<TokenInfo> =
        remote.refreshToken(current.refreshToken).doOnSuccess {
            // If two expired fetches overlap, each refreshes, and the later success is kept.
            token = it
            local.writeToken(it)
        }
}
