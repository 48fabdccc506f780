/*
 * Connects the Union2YYAuthAction interface to the Magnet login SDK. init builds a UnionAuthInit
 * from the Application, the UnionLoginInfo obtained through Spdt and a stored login mode, and
 * passes it to Magnet.init. The other methods forward user id, login state, logins, logout and
 * ticket requests to Magnet, wrapping callbacks with UnionAuthCallbackAdapt.
 */
package com.yy.mobile.union.api.impl

import android.app.Application

import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.baseapi.Union2YYAuthAction
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo
import com.yy.mobile.miapi.AuthCallback
import com.yy.mobile.pref2.SharedPreferencesUtils
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter
import com.yy.mobile.util.log.MLog

object UnionAuthActionImpl : Union2YYAuthAction {

    fun init(app: Application) {
        val unionInfo = Spdt.of(UnionLoginInfo::class.java)
        // Uses 0 as the login mode when nothing is stored under "magnetLoginMode".
        val magnetLoginMode = SharedPreferencesUtils.getDefaultPrf().getInt("magnetLoginMode", 0)

        Magnet.init(UnionAuthInit(app, unionInfo, magnetLoginMode))
    }

    override fun getCurrentYYId(): Long? {
        // The uid is logged and returned unchanged, including when it is null.
        return Magnet.getUid().also {
            MLog.info("Magnet", "getCurrentYYId: $it")
        }
    }

    override fun isYYLogined(): Boolean {
        return Magnet.isLogin()
    }

    override fun login(user: String, password: String, callback: AuthCallback) {
        // Callers must pass the baseapi AuthCallback subtype, since any other implementation fails
        // the cast with ClassCastException.
        Magnet.passwordLogin(user, password, callbackAdapt(callback as com.yy.mobile.baseapi.AuthCallback))
    }

    override fun logout() {
        Magnet.logout()
    }

    override fun authorizedLogin(callback: AuthCallback) {
        Magnet.authorizedLogin(callbackAdapt(callback as com.yy.mobile.baseapi.AuthCallback))
    }

    override fun bindLogin(zbId: Long, accessToken: String, callback: AuthCallback) {
        // The id goes to Magnet as a decimal string, so 12345L becomes "12345".
        Magnet.login(zbId.toString(), accessToken, callbackAdapt(callback as com.yy.mobile.baseapi.AuthCallback))
    }

    override fun getTicket(): String? {
        // Magnet is asked for a ticket only while logged in; otherwise null is returned.
        return if (isYYLogined()) {
            getTicketInner()
        } else {
            null
        }
    }

    private fun getTicketInner() : String {
        return Magnet.getTicket(SdkAdapter.YY_APP_ID)
    }

    // Wraps the app-side callback into the callback type Magnet expects.
    private fun callbackAdapt(actual: com.yy.mobile.baseapi.AuthCallback): com.unionyy.mobile.magnet.core.login.AuthCallback {
        return UnionAuthCallbackAdapt(actual)
    }
}
