/*
 * Provides the MEIPAI login variant: it gets a login action lazily from ApiBridge, builds the
 * union OAuth token from that action's openId, and binds the account after login using Magnet's
 * web token. Creating an instance also registers an AuthStateListenerImpl with Magnet.
 * refreshToken only raises the forceRefreshToken flag. Login failure reasons are checked first
 * against the keyword list and then for "美拍", and only after that go to the base retry logic.
 */
package com.yy.mobile.bizmodel.login.union

import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.meipai.api.YY2MPLoginAction
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs
import com.yy.mobile.replugin.ApiBridge
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreError

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.atomic.AtomicBoolean

@SpdtActual(MEIPAI::class)
class MeiPaiLoginUtil : UnionLoginUtil() {
    init {
        Magnet.addStateListener(AuthStateListenerImpl(this))
    }

    /**
     * NONE mode has no locking, so a first access from two threads at once can call getApi twice.
     * A null result is cached like any other value, so a missing API is not looked up again.
     */
    private val actual: YY2MPLoginAction? by lazy(LazyThreadSafetyMode.NONE){
        ApiBridge.getApi(YY2MPLoginAction::class.java)
    }
    override fun getAction(): YY2MPLoginAction? = actual
    /**
     * openId is read when this method is called, not when the Single is subscribed. With no
     * action, the returned Single fails at once and the error is logged right then.
     */
    override fun getUnionToken(): Single<OauthToken> = actual?.let { action ->
        val openId = action.openId
        Single.create<OauthToken>(GetUnionTokenSubscriber(this, openId, action))
                .observeOn(AndroidSchedulers.mainThread())

    } ?: Single.error(IllegalArgumentException("No implement for YY2MPLoginAction").apply {
        MLog.error(TAG, message)
    })

    override fun getUnionOpenId(): String? = actual?.openId

    override fun pushBindThirdParty(openId: String, uid: Long) {
        // Does nothing when no action is available.
        actual?.bindAfterLogin(uid, Magnet.getWebToken())
    }

    @JvmField
    val forceRefreshToken = AtomicBoolean(true)

    override fun refreshToken() {
        MLog.info(TAG, "refreshToken")
        forceRefreshToken.set(true)
    }

    /**
     * For example, a reason containing "冻结" posts the login-fail event, shows the toast for 5 and
     * calls onLoginFail without going through the base retry.
     */
    override fun onLoginFailForSpecialReason(currentRetryTime: Int, maxRetryTime: Int, onLoginFail: () -> Unit, reason: String?) {
        // Banned or frozen account: report the failure and stop retrying
        reason?.takeIf { message ->
            keywords.any {
                message.contains(it)
            }

        }?.let {
            RxBus.getDefault().post(IAuthClient_onLoginFail_EventArgs(CoreError(CoreError.Domain.Auth, 2123, "您的账号已被封禁或冻结\n如需申述请,使用其他美拍账号,\n前往【意见反馈】—【直播问题】与客服联系"), ThirdType.None))
            SingleToastUtil.showToast("您的账号已被封禁或冻结\n如需申述请,使用其他美拍账号,\n前往【意见反馈】—【直播问题】与客服联系", 5L)
            return onLoginFail()
        }
        reason?.takeIf { it.contains("美拍") }?.apply {
            refreshToken()
            // apply returns its non-null receiver, so the elvis branch runs only for a null reason
            // or one without "美拍", never after this call.
            super.onLoginFailForSpecialReason(currentRetryTime, maxRetryTime, onLoginFail, this)
        } ?: super.onLoginFailForSpecialReason(currentRetryTime, maxRetryTime, onLoginFail, reason)
    }

    /**
     * Matching is by substring, so a keyword anywhere in the reason counts.
     */
    private val keywords = listOf("封禁", "违规", "规范", "违反", "安全", "风险", "冻结")
}
