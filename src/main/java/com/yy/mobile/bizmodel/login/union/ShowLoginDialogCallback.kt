/*
 * A shared callback object; invoking it does nothing.
 */
package com.yy.mobile.bizmodel.login.union

internal object ShowLoginDialogCallback : () -> Unit {
    override operator fun invoke() {}
}
