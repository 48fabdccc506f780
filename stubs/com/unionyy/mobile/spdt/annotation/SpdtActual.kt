// Stand-in for the Spdt annotation marking the actual of a flavor.
package com.unionyy.mobile.spdt.annotation

import kotlin.reflect.KClass

annotation class SpdtActual(val value: KClass<*>)
