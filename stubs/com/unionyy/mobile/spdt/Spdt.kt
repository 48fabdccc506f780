// Stand-in for the Spdt expect/actual lookup: finds the actual of a class through java.util.ServiceLoader.
package com.unionyy.mobile.spdt

import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap

object Spdt {
    private val actuals = ConcurrentHashMap<Class<*>, Any>()

    /** The first actual listed for [clazz], kept for later calls. */
    @JvmStatic
    fun <T : Any> of(clazz: Class<T>): T =
        clazz.cast(actuals.getOrPut(clazz) { ServiceLoader.load(clazz, clazz.classLoader).first() })
}
