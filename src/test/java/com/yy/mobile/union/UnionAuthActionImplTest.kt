/*
 * Drives UnionAuthActionImpl against the in-memory Magnet stub. One test runs a password login,
 * state and ticket queries, logout, a login again with the last account, a binding login by id and
 * token, and a failing login with an empty password. Another checks that init fills Magnet's
 * config from the app ids, two shared-preference entries and a fresh MeiPaiLoginInfo.
 */
package com.yy.mobile.union

import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.bizmodel.login.union.MeiPaiLoginInfo
import com.yy.mobile.pref2.SharedPreferencesUtils
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter
import com.yy.mobile.union.api.impl.UnionAuthActionImpl
import com.yy.mobile.uniondif.AppIdConfig
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnionAuthActionImplTest {
    /**
     * Holds each callback result in order: the uid on success and "fail" on failure.
     */
    private val results = mutableListOf<Any>()
    private val callback = object : AuthCallback {
        override fun onSuccess(uid: Long) {
            results.add(uid)
        }

        override fun onFail(code: Int, reason: String?) {
            results.add("fail")
        }
    }

    @Test
    fun logsInOutAgainAndByBinding() {
        UnionAuthActionImpl.login("alice", "secret", callback)
        // The Magnet stub gives a new user name the next free uid, so the test reads the value
        // back rather than assuming it.
        val uid = results.single() as Long
        assertTrue(UnionAuthActionImpl.isYYLogined())
        assertEquals(uid, UnionAuthActionImpl.getCurrentYYId())
        assertEquals(Magnet.getTicket(SdkAdapter.YY_APP_ID), UnionAuthActionImpl.getTicket())

        UnionAuthActionImpl.logout()
        assertFalse(UnionAuthActionImpl.isYYLogined())
        // After logout, the test expects a null ticket.
        assertNull(UnionAuthActionImpl.getTicket())

        // authorizedLogin logs the last account in again, so it reports the same uid as the first
        // login.
        UnionAuthActionImpl.authorizedLogin(callback)
        // The expected 2002L shows that the numeric id given to bindLogin becomes the logged-in
        // uid.
        UnionAuthActionImpl.bindLogin(2002, "token", callback)
        assertEquals(2002L, UnionAuthActionImpl.getCurrentYYId())
        // An empty password makes Magnet call onFail, which adds "fail"; logout added nothing
        // because it takes no callback.
        UnionAuthActionImpl.login("alice", "", callback)
        assertEquals(listOf(uid, uid, 2002L, "fail"), results)
    }

    @Test
    fun initFillsMagnetConfig() {
        // commit() writes synchronously, so init sees both values; "localhost:4321" must be split
        // into host and port, giving the map checked below.
        SharedPreferencesUtils.getDefaultPrf().edit()
            .putString("signalAP", "localhost:4321").putInt("magnetLoginMode", 2).commit()
        UnionAuthActionImpl.init(RuntimeEnvironment.getApplication())
        // The !! throws if init never called Magnet.init, since config stays null until then.
        val config = Magnet.config!!
        assertEquals(AppIdConfig.getAppIds().udbAppId, config.udb.appid)
        assertEquals(AppIdConfig.getAppIds().udbAppKey, config.udb.appKey)
        assertEquals(mapOf("localhost" to 4321), config.signalLogin.debugSrv)
        assertEquals(2, config.loginMode)
        assertEquals(MeiPaiLoginInfo().subSource, config.subSource)
        assertSame(RuntimeEnvironment.getApplication(), config.context)
    }
}
