/*
 * Runs ThirdPartyTokenManager against a local OauthTokenServer that both repository URLs point at.
 * The tests cover cached tokens, refresh on expiry, logout, refused refreshes, the retry rule and
 * partial local records. Server and manager state are shared, so each test starts the server first
 * and logs out afterwards.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.yy.mobile.http.RequestError
import com.yy.mobile.stub.oauth.OauthTokenServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ThirdPartyTokenManagerTest {
    private val server = OauthTokenServer(0, 3600)

    @Before
    fun startServer() {
        server.start()
        RemoteTokenRepository.productUrl = server.url
        RemoteTokenRepository.testUrl = server.url
    }

    @After
    fun stopServer() {
        server.stop()
        ThirdPartyTokenManager.markLogout()
    }

    @Test
    fun givesRefreshesStoresAndForgetsToken() {
        ThirdPartyTokenManager.markLogin(7, "open7", "access", "refresh", 3600)
        assertEquals(OauthToken("open7", "access"), ThirdPartyTokenManager.getAccessToken().blockingGet())

        server.grant("open7", "refresh")
        // An expiry of 0 makes the stored token stale, so the next read goes to the server, which
        // was just told to grant refresh token "refresh" for "open7".
        ThirdPartyTokenManager.markLogin(7, "open7", "access", "refresh", 0)
        val fresh = ThirdPartyTokenManager.getAccessToken().blockingGet()
        assertNotEquals("access", fresh.accessToken)

        // A login with all token fields null keeps the token already held, so the refreshed one is
        // still given.
        ThirdPartyTokenManager.markLogin(7, null, null, null, null)
        assertEquals(fresh, ThirdPartyTokenManager.getAccessToken().blockingGet())

        ThirdPartyTokenManager.markLogout()
        // After logout no token is held, and the read fails.
        ThirdPartyTokenManager.getAccessToken().test().assertError(RuntimeException::class.java)
    }

    @Test
    fun refusedRefreshFailsWithRequestError() {
        ThirdPartyTokenManager.markLogin(8, "open8", "access", "never granted", 0)
        // "never granted" was never granted on the server, so the refresh fails; await lets the
        // retries finish before the error is checked.
        ThirdPartyTokenManager.getAccessToken().test().await().assertError(RequestError::class.java)
    }

    @Test
    fun retriesOnlyRequestErrorsBelowThree() {
        // A RequestError is retried at attempt 2 but not at 3, and an IOException is not retried
        // even at 0.
        assertTrue(RequestRetryPredicate.test(2, RequestError("refused")))
        assertFalse(RequestRetryPredicate.test(3, RequestError("refused")))
        assertFalse(RequestRetryPredicate.test(0, IOException()))
    }

    @Test
    fun partialLocalTokenReadsAsNull() {
        val local = LocalTokenRepository(false, 9, ThirdPartyTokenLogger())
        local.writeToken(TokenInfo("open9", "access", "refresh", 0, 5))
        assertNull(local.fetchToken())
    }
}
