// Stand-in for the plugin framework and its plugin downloads: records downloaded and active plugins in the app's storage and, while one is active, answers entry requests.
package com.yy.mobile.plugin

import android.content.Context

import com.yy.mobile.RxBus
import com.yy.mobile.config.BasicConfig

import io.reactivex.Flowable

object CustomPluginManager {
    private const val DOWNLOADED = "downloaded"
    private const val ACTIVE = "active"

    // Requests that came while no plugin was active; answered once one is.
    private val pendingRequests = ArrayList<PluginEntryRequest>()

    init {
        RxBus.getDefault().register(PluginEntryRequest::class.java).subscribe { request ->
            if (plugins(ACTIVE).isEmpty()) pendingRequests.add(request) else answer(request)
        }
    }

    fun isPluginActive(pluginId: String): Boolean = pluginId in plugins(ACTIVE)

    fun isPluginDownloaded(pluginId: String): Boolean = pluginId in plugins(DOWNLOADED)

    fun downloadPlugin(pluginId: String) = add(DOWNLOADED, pluginId)

    // Gives true once the plugin is active, false for a plugin not downloaded.
    fun activePlugin(pluginId: String, from: String, showToast: Boolean): Flowable<Boolean> =
        Flowable.fromCallable {
            val downloaded = isPluginDownloaded(pluginId)
            if (downloaded) {
                add(ACTIVE, pluginId)
                val waiting = ArrayList(pendingRequests)
                pendingRequests.clear()
                waiting.forEach(::answer)
            }
            downloaded
        }

    fun activePluginWithDownload(pluginId: String, priority: Int, from: String, showToast: Boolean): Flowable<Boolean> =
        Flowable.defer {
            downloadPlugin(pluginId)
            activePlugin(pluginId, from, showToast)
        }

    private fun answer(request: PluginEntryRequest) = RxBus.getDefault().post(PluginEntryEvent(request.action))

    private fun records() =
        BasicConfig.getInstance().appContext.getSharedPreferences("custom_plugins", Context.MODE_PRIVATE)

    private fun plugins(kind: String): Set<String> = records().getStringSet(kind, emptySet())!!

    private fun add(kind: String, pluginId: String) = records().edit().putStringSet(kind, plugins(kind) + pluginId).apply()
}
