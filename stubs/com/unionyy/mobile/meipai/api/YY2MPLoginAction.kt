// Stand-in for the MeiPai host's login API, which the host implements and registers in ApiBridge.
package com.unionyy.mobile.meipai.api

interface YY2MPLoginAction {
    /** The host account's openId, null while the host is logged out. */
    val openId: String?

    fun bindAfterLogin(uid: Long, webToken: String?)

    /** The host's access token, refreshed first when [refresh]; null when it has none. */
    fun getAccessToken(refresh: Boolean): String?
}
