/*
 * Keeps a mutable view id, zero until set, in one lazily created shared instance.
 */
package com.yy.mobile.ui.common

class ChannelViewRegisterIdMgr {
    var mNetworkErrorFragmentViewId = 0

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChannelViewRegisterIdMgr() }
    }
}
