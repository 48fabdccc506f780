// Stand-in for the plugin host's API bridge: the host registers its APIs, plugins get them.
package com.yy.mobile.replugin

import java.util.concurrent.ConcurrentHashMap

object ApiBridge {
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    /** What the host registered for [clazz], null when nothing. */
    @JvmStatic
    fun <T> getApi(clazz: Class<T>): T? = clazz.cast(apis[clazz])

    /** Registers [impl] for [clazz]; null withdraws it. */
    @JvmStatic
    fun <T : Any> register(clazz: Class<T>, impl: T?) {
        if (impl == null) apis.remove(clazz) else apis[clazz] = impl
    }
}
