/*
 * Fixed appkey, source and subSource values for UnionLoginInfo, bound by SpdtActual to MEIPAI.
 */
package com.yy.mobile.bizmodel.login.union

import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo

@SpdtActual(MEIPAI::class)
class MeiPaiLoginInfo : UnionLoginInfo() {
    override val thirdPartyAppkey: String = "meipai_live"

    override val source: String = "meipai"

    override val subSource: String = "meipai_live"
}
