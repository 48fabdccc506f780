/*
 * Tests MeiPaiLoginUtil, the UnionLoginUtil that Spdt resolves, against a fake YY2MPLoginAction
 * registered through ApiBridge before each test. The fake records every refresh flag and bind call
 * in companion lists that @Before clears, so assertions see only the current test's calls. Tokens
 * come from getUnionToken, whose result arrives only once the main looper is idled. Login failures
 * go through onLoginFailForSpecialReason, and onLoginFail counts each give-up.
 */
package com.yy.mobile.bizmodel.login.union

import android.os.Looper
import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.meipai.api.YY2MPLoginAction
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs
import com.yy.mobile.replugin.ApiBridge
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeiPaiLoginUtilTest {
    private var fails = 0
    /**
     * The trailing Unit makes the lambda return Unit rather than the Int from fails++.
     */
    private val onLoginFail = { fails++; Unit }

    // One host action for all tests: the util that Spdt keeps resolves its action only once.
    companion object {
        private val refreshes = mutableListOf<Boolean>()
        private val binds = mutableListOf<Pair<Long, String?>>()
        private val hostAction = object : YY2MPLoginAction {
            override val openId = "mp-open"

            override fun bindAfterLogin(uid: Long, webToken: String?) {
                binds.add(uid to webToken)
            }

            override fun getAccessToken(refresh: Boolean): String {
                refreshes.add(refresh)
                return "mp-token"
            }
        }
    }

    @Before
    fun registerHostAction() {
        refreshes.clear()
        binds.clear()
        ApiBridge.register(YY2MPLoginAction::class.java, hostAction)
    }

    /**
     * Idling the main looper runs the queued work, so the returned TestObserver already holds the
     * token.
     */
    private fun token(util: UnionLoginUtil) =
        util.getUnionToken().test().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun givesHostTokenRefreshingOnlyWhenForced() {
        val util = Spdt.of(UnionLoginUtil::class.java)
        assertTrue(util is MeiPaiLoginUtil)
        token(util).assertValue(OauthToken("mp-open", "mp-token"))
        token(util)
        util.refreshToken()
        token(util)
        // The first read forces a refresh, the plain second read does not, and refreshToken makes
        // the third read forced again: true, false, true.
        assertEquals(listOf(true, false, true), refreshes)
    }

    @Test
    fun failsWithoutHostAction() {
        // Registering null removes the host action, so the token request fails with
        // IllegalArgumentException.
        ApiBridge.register(YY2MPLoginAction::class.java, null)
        MeiPaiLoginUtil().getUnionToken().test().assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun banReasonReportsAndGivesUpAtOnce() {
        val events = RxBus.getDefault().register(IAuthClient_onLoginFail_EventArgs::class.java).test()
        MeiPaiLoginUtil().onLoginFailForSpecialReason(0, 3, onLoginFail, "账号已冻结")
        // A ban reason posts exactly one login-fail event with code 2123 and shows a toast
        // mentioning the ban. It then gives up at once, even at retry 0 of 3.
        assertEquals(2123, events.values().single().error.code)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("封禁"))
        assertEquals(1, fails)
    }

    @Test
    fun otherReasonsGiveUpOnlyAtLastRetry() {
        val util = MeiPaiLoginUtil().apply { forceRefreshToken.set(false) }
        util.onLoginFailForSpecialReason(0, 3, onLoginFail, "美拍授权失效")
        // The authorization-lost reason at retry 0 sets forceRefreshToken, so the next token read
        // refreshes; a timeout at retry 2 does not give up.
        assertTrue(util.forceRefreshToken.get())
        util.onLoginFailForSpecialReason(2, 3, onLoginFail, "timeout")
        assertEquals(0, fails)
        util.onLoginFailForSpecialReason(3, 3, onLoginFail, "美拍授权失效")
        util.onLoginFailForSpecialReason(3, 3, onLoginFail, null)
        // At retry 3 of 3 any reason, including null, gives up, so fails reaches 2.
        assertEquals(2, fails)
    }

    @Test
    fun bindsUnionOpenIdAfterMagnetLogin() {
        // Resolving the util first is what makes Magnet.login reach the host's bind, with uid 3003
        // and Magnet's web token.
        Spdt.of(UnionLoginUtil::class.java)
        Magnet.login("3003", "token", object : AuthCallback {
            override fun onSuccess(uid: Long) {}

            override fun onFail(code: Int, reason: String?) {}
        })
        assertEquals(3003L to Magnet.getWebToken(), binds.last())
    }
}
