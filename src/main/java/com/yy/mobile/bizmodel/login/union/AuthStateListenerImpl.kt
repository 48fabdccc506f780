package com.yy.mobile.bizmodel.login.union

import com.unionyy.mobile.magnet.core.login.AuthStateListener

/**
 * On each login, binds the union account to the uid when its openId is known.
 */
class AuthStateListenerImpl(private val util: UnionLoginUtil) : AuthStateListener {
    override fun onLogin(uid: Long) {
        // When getUnionOpenId is null the bind is skipped and no error is raised.
        util.getUnionOpenId()?.let { util.pushBindThirdParty(it, uid) }
    }
}
