/*
 * Declares login settings that a subclass must supply. By default the test environment is assumed
 * whenever the configured AP string is non-blank, and that string is read once per instance.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.SpdtExpect
import com.yy.mobile.uniondif.SignalAPConfigManager

@SpdtExpect
abstract class UnionLoginInfo {
    /** 是否测试环境 */
    open val isTestEnv: Boolean by lazy { SignalAPConfigManager.getAPString().isNotBlank() }

    /** 第三方的 app id */
    abstract val thirdPartyAppkey: String

    /** 来源 */
    abstract val source: String

    /** 子来源 */
    abstract val subSource: String

    /** 是否开启自动登陆 */
    open val enableAutoLogin: Boolean = true
}
