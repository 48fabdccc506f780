// Stand-in for the Magnet sign-in service: keeps the settings and the logged-in account in memory.
package com.unionyy.mobile.magnet.southpole

import com.unionyy.mobile.magnet.core.init.MagnetConfig
import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.unionyy.mobile.magnet.core.login.AuthStateListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * passwordLogin gives each new user name the next uid; login takes the uid itself as the id.
 */
object Magnet {
    /** The settings the last init built. */
    @JvmStatic
    var config: MagnetConfig? = null
        private set

    @Volatile
    private var uid: Long? = null

    @Volatile
    private var lastUid: Long? = null

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    /** user name -> uid */
    private val accounts = HashMap<String, Long>()

    fun init(block: (MagnetConfig) -> Unit) {
        config = MagnetConfig().also(block)
    }

    fun passwordLogin(user: String, password: String, callback: AuthCallback) = loginAs(
        if (user.isEmpty() || password.isEmpty()) null
        else synchronized(accounts) { accounts.getOrPut(user) { accounts.size + 1L } },
        callback
    )

    fun login(id: String, token: String, callback: AuthCallback) =
        loginAs(id.toLongOrNull()?.takeIf { token.isNotEmpty() }, callback)

    /** Logs the last account in again. */
    fun authorizedLogin(callback: AuthCallback) = loginAs(lastUid, callback)

    fun logout() {
        uid = null
        listeners.forEach { it.onLogout() }
    }

    fun isLogin(): Boolean = uid != null

    fun getUid(): Long? = uid

    /** "" while logged out. */
    fun getTicket(appId: String): String = uid?.let { "ticket:$appId:$it" } ?: ""

    fun getWebToken(): String? = uid?.let { "webtoken:$it" }

    fun addStateListener(listener: AuthStateListener) {
        listeners.add(listener)
    }

    private fun loginAs(id: Long?, callback: AuthCallback) {
        if (id == null) {
            callback.onFail(-1, "empty user, password or token, or no account")
            return
        }
        uid = id
        lastUid = id
        listeners.forEach { it.onLogin(id) }
        callback.onSuccess(id)
    }
}
