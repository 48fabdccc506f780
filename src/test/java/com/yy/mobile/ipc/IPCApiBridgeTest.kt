/*
 * Drives IPCApiBridge from the two preferences it reads, ipcApiSetting and ipcApiConnectApp. It
 * checks the outcome through Magnet's login state and the messages logged under the IPCManager
 * tag. start writes the preferences with commit, so they are saved before init and then initAsync
 * run.
 */
package com.yy.mobile.ipc

import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.baseapi.AuthCallback
import com.yy.mobile.pref2.SharedPreferencesUtils
import com.yy.mobile.union.api.impl.UnionAuthActionImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IPCApiBridgeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(setting: String, connectApp: String = "") {
        SharedPreferencesUtils.getDefaultPrf().edit()
            .putString("ipcApiSetting", setting).putString("ipcApiConnectApp", connectApp).commit()
        IPCApiBridge.init(app)
        IPCApiBridge.initAsync(app)
    }

    private fun logIn() {
        UnionAuthActionImpl.login("user", "password", object : AuthCallback {
            override fun onSuccess(uid: Long) {}
            override fun onFail(code: Int, reason: String?) = fail(reason)
        })
        assertTrue(Magnet.isLogin())
    }

    private fun listenerHeard() = ShadowLog.getLogsForTag("IPCManager").map { it.msg }

    @Test
    fun clientConnectsToTheConfiguredApp() {
        // The client setting connects to the app named in the connect-app preference and logs
        // exactly one line for it.
        start("Clinet", "com.example.host")
        assertEquals(listOf("connected to com.example.host"), listenerHeard())
    }

    @Test
    fun serverLogsOutTheLoggedInAccount() {
        logIn()
        start("Server")
        // The server setting logs out an account that is already logged in, so logIn runs before
        // start.
        assertFalse(Magnet.isLogin())
    }

    @Test
    fun nothingSetConnectsNothingAndKeepsTheLogin() {
        logIn()
        IPCApiBridge.init(app)
        IPCApiBridge.initAsync(app)
        assertTrue(Magnet.isLogin())
        assertTrue(listenerHeard().isEmpty())
        // The login is cleared at the end so it does not carry over into other tests.
        Magnet.logout()
    }
}
