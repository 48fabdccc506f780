// Stand-in for the OAuth token server: refreshes the tokens it granted, over HTTP on loopback.
package com.yy.mobile.stub.oauth

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Answers POST grant_type=refresh_token with fresh tokens valid [expiresIn] seconds; a missing or
 * unknown refresh_token is refused with 400. Each refresh token works once.
 */
class OauthTokenServer(port: Int, private val expiresIn: Long) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** refresh token -> openId it belongs to */
    private val openIds = ConcurrentHashMap<String, String>()

    val url: String
        get() = "http://${server.address.hostString}:${server.address.port}/oauth/token"

    init {
        server.createContext("/oauth/token") { exchange ->
            val form = exchange.requestBody.bufferedReader().readText().split("&")
                .map { it.split("=", limit = 2) }
                .filter { it.size == 2 }
                .associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8") }
            val openId = form["refresh_token"]?.let { openIds.remove(it) }
            val answer = if (exchange.requestMethod == "POST" && form["grant_type"] == "refresh_token" && openId != null) {
                val refreshToken = UUID.randomUUID().toString()
                openIds[refreshToken] = openId
                JsonObject().apply {
                    addProperty("access_token", UUID.randomUUID().toString())
                    addProperty("refresh_token", refreshToken)
                    addProperty("expires_in", expiresIn)
                    addProperty("openid", openId)
                }.toString().toByteArray()
            } else {
                null
            }
            // A refused request gets 400 with no body, while an OAuth 2.0 server sends a JSON
            // error body with it.
            exchange.sendResponseHeaders(if (answer == null) 400 else 200, answer?.size?.toLong() ?: -1)
            answer?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
    }

    /** Grants [refreshToken] to the user [openId]. */
    fun grant(openId: String, refreshToken: String) {
        openIds[refreshToken] = openId
    }

    fun start() = server.start()

    fun stop() = server.stop(0)
}
