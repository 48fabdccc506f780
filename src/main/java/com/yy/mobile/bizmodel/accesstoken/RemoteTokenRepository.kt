/*
 * Posts a refresh-token grant as a form to the OAuth token endpoint on an IO thread, and turns the
 * JSON reply into a TokenInfo. refreshToken wraps request in a Single. request builds the body,
 * sends it over HttpURLConnection, reads the reply and parses openid, access_token, refresh_token
 * and expires_in. Transport failures and non-200 replies surface as RequestError.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.google.gson.JsonParser
import com.yy.mobile.http.RequestError
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Refreshes tokens at the OAuth token server: the test server when [isTestEnv], else the product one.
 */
class RemoteTokenRepository(
    private val isTestEnv: Boolean,
    private val appId: () -> String,
    private val logger: TokenLogger
) {
    companion object {
        /** Token endpoints; read at each request, so a run may point them at its own server. */
        @JvmStatic
        var productUrl: String = "https://oauth.example/oauth/token"

        @JvmStatic
        var testUrl: String = "https://oauth-test.example/oauth/token"
    }

    /** A failed request is a [RequestError], retried as [RequestRetryPredicate] allows. */
    fun refreshToken(refreshToken: String): Single<TokenInfo> =
        Single.fromCallable { request(refreshToken) }
            .retry(RequestRetryPredicate)
            .subscribeOn(Schedulers.io())

    /**
     * This call blocks and runs on the IO scheduler through refreshToken. appId is read anew on
     * each call.
     */
    private fun request(refreshToken: String): TokenInfo {
        // Both values are URL-encoded in UTF-8, so a refresh token "a+b/c" goes out as a%2Bb%2Fc.
        val body = "grant_type=refresh_token&refresh_token=${URLEncoder.encode(refreshToken, "UTF-8")}" +
            "&client_id=${URLEncoder.encode(appId(), "UTF-8")}"
        val response = try {
            val connection = URL(if (isTestEnv) testUrl else productUrl).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body.toByteArray()) }
                // Any status other than 200 is raised here as RequestError. RequestError is not an
                // IOException, so it passes the catch below unchanged.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw RequestError("refresh token refused: HTTP ${connection.responseCode}")
                }
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                // This runs on success and on both kinds of failure, releasing the connection each
                // time.
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw RequestError("refresh token failed: $e")
        }
        // A body that is not a JSON object, or a missing field, throws here instead of raising a
        // RequestError. An expires_in of 7200 gives a token that runs out 7,200,000 ms of elapsed
        // time later.
        val json = JsonParser.parseString(response).asJsonObject
        return TokenInfo(
            json.get("openid").asString,
            json.get("access_token").asString,
            json.get("refresh_token").asString,
            json.get("expires_in").asLong
        ).also { logger.secret("refreshed token: $it") }
    }
}
