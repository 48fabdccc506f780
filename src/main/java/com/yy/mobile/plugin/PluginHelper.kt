/*
 * Routes the app into plugin screens with RxJava streams and reports the outcome through onFinish,
 * onLoading and onError callbacks. Each Pair holds a plugin id first and an entry action second.
 * gotoPlugins makes one request per pair and calls onFinish once every request has given its first
 * PluginEntryEvent; any failure goes to onError. After subscribing, the Disposable goes to
 * onLoading so callers can cancel. gotoPlugin instead activates a plugin, downloading it first
 * when needed.
 */
package com.yy.mobile.plugin

import android.app.Activity
import android.app.ProgressDialog

import com.yy.mobile.util.RxBusUtil
import com.yy.mobile.util.log.MLog

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

object PluginHelper {

    val plugin_main = "88" to "START_MAIN"
    val plugin_live = "90" to "ENT_GET_CORE"
    val plugin_personal = "86" to "START_PERSONAL_CENTER_ACTION"

    //请求插件
    fun gotoLivePlugin(context: Activity?, onError: ((Throwable) -> Unit)? = null, onFinish: () -> Unit) {
        //是否已经完成
        var finish = false
        //弹窗
        var progressDialog: ProgressDialog? = null
        gotoLivePlugin(
            context,
            {
                // Set before dismissing so that an onLoading running after a synchronous success
                // opens no dialog.
                finish = true
                // Still null if the result came before onLoading created a dialog.
                progressDialog?.dismiss()
                onFinish()
            },
            { disposable ->
                if (!finish && context != null) {
                    // cancelling the dialog aborts the pending plugin request
                    progressDialog = ProgressDialog.show(context, null, null, true, true) { disposable.dispose() }
                }
            },
            {
                // Set here too, so that a synchronous error, which runs before onLoading, opens no dialog.
                finish = true
                progressDialog?.dismiss()
                onError?.invoke(it)
            }
        )
    }

    /**
     * 进入直播首页
     */
    fun gotoLivePlugin(
        activity: Activity?,
        onFinish: () -> Unit,
        onLoading: (Disposable) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Both plugins are requested through gotoPlugins, so onFinish runs once, after both answered.
        gotoPlugins(listOf(plugin_main, plugin_live), activity, onFinish, onLoading, onError)
    }

    /**
     * 进入个人中心
     */
    fun gotoPersonalCenter(
        activity: Activity?,
        onFinish: () -> Unit,
        onLoading: (Disposable) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        gotoPlugins(listOf(plugin_main, plugin_personal), activity, onFinish, onLoading, onError)
    }

    //激活插件
    fun onActivePlugin(pluginId: String): Flowable<Boolean> {
        // Checked in order: already active emits true at once, downloaded but inactive only
        // activates, anything else downloads and then activates.
        if (CustomPluginManager.isPluginActive(pluginId)) {
            return Flowable.just(true)
        } else if (CustomPluginManager.isPluginDownloaded(pluginId)) {
            return CustomPluginManager.activePlugin(pluginId, "PluginHelper", true)
        }
        return CustomPluginManager.activePluginWithDownload(pluginId, 4, "PluginHelper", true)
    }

    //请求插件
    fun onEntryPlugin(
        pluginId: String,
        pluginAction: String,
        activity: Activity?
    ): Single<PluginEntryEvent> {
        // The first PluginEntryEvent emitted becomes the Single's value; a stream that ends
        // without one makes firstOrError signal an error.
        return RxBusUtil.makeResponsiveRequest(
            { PluginEntryRequest(pluginAction, activity) },
            PluginEntryEvent::class.java
        ).firstOrError()
    }

    //获取请求插件Flow
    fun getActivePluginFlowable(plugin: Pair<String, String>, activity: Activity): Single<String> {
        // False emissions are dropped, so the Single succeeds with the action on the first true
        // and errors if the stream ends without one.
        return onActivePlugin(plugin.first)
            .filter { it }
            .map { plugin.second }
            .firstOrError()
    }


    fun gotoPlugin(
        plugin: Pair<String, String>,
        activity: Activity,
        onFinish: () -> Unit,
        onLoading: (Disposable) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        MLog.info("PluginHelper", "gotoPlugin = ${plugin.first}")
        // onLoading gets the Disposable only after subscribe returns, so a synchronous result
        // reaches onFinish or onError first.
        onLoading(getActivePluginFlowable(plugin, activity)
            .subscribe({
                onFinish()
            }, {
                onError(it)
            })
        )
    }


    fun gotoPlugins(
        //原始数据
        plugins: List<Pair<String, String>>,
        activity: Activity?,
        onFinish: () -> Unit,
        onLoading: (Disposable) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        onLoading(
            //转换流
            Flowable.fromIterable(plugins)
                .flatMapSingle { onEntryPlugin(it.first, it.second, activity) }//PluginEntryEvent
                .toList()
                .subscribe({
                    MLog.info("PluginHelper", "gotoPlugins = $plugins")
                    onFinish()
                }, {
                    onError(it)
                })
        )
    }

}
