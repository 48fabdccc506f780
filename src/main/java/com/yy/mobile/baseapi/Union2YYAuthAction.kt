package com.yy.mobile.baseapi

import com.yy.mobile.miapi.AuthCallback

/**
 * YY account login for the union host.
 */
interface Union2YYAuthAction {
    fun getCurrentYYId(): Long?

    fun isYYLogined(): Boolean

    /**
     * Typed as the miapi AuthCallback, so the baseapi callback also fits here.
     */
    fun login(user: String, password: String, callback: AuthCallback)

    fun logout()

    /** Logs the last account in again. */
    fun authorizedLogin(callback: AuthCallback)

    fun bindLogin(zbId: Long, accessToken: String, callback: AuthCallback)

    /** Null while logged out. */
    fun getTicket(): String?
}
