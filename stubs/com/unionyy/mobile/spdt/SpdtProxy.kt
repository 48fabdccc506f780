// Stand-in for the Spdt property delegate that reads through Spdt.of.
package com.unionyy.mobile.spdt

import kotlin.reflect.KProperty

class SpdtProxy<T : Any>(private val clazz: Class<T>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = Spdt.of(clazz)
}
