/*
 * A miapi AuthCallback told the uid on success, or a code and an optional reason on failure.
 */
package com.yy.mobile.baseapi

interface AuthCallback : com.yy.mobile.miapi.AuthCallback {
    fun onSuccess(uid: Long)

    fun onFail(code: Int, reason: String?)
}
