package com.yy.mobile.bizmodel.accesstoken

import android.os.SystemClock

/**
 * [expireTime] is the validity in seconds; [expireForElapsedRealTime] is the
 * SystemClock.elapsedRealtime() in milliseconds at which the token runs out.
 */
data class TokenInfo(
    val openId: String,
    val accessToken: String,
    val refreshToken: String,
    val expireTime: Long,
    val expireForElapsedRealTime: Long
) {
    /**
     * Example: expireTime 7200 at elapsedRealtime 1,000,000 gives 1,000,000 + 7,200,000 =
     * 8,200,000 ms.
     */
    constructor(openId: String, accessToken: String, refreshToken: String, expireTime: Long) :
        this(openId, accessToken, refreshToken, expireTime, SystemClock.elapsedRealtime() + expireTime * 1000)
}
