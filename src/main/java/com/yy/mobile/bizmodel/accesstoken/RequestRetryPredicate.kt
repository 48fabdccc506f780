/*
 * Allows a retry only when the error is a RequestError and the given count is below 3.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.yy.mobile.http.RequestError
import io.reactivex.functions.BiPredicate

internal object RequestRetryPredicate : BiPredicate<Int, Throwable> {
    override fun test(retryCount: Int, error: Throwable): Boolean =
        retryCount < 3 && error is RequestError
}
