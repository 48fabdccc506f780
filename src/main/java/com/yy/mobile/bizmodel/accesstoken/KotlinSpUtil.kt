/*
 * Gives Kotlin code the application context that BasicConfig holds.
 */
package com.yy.mobile.bizmodel.accesstoken

import android.content.Context
import com.yy.mobile.config.BasicConfig

object KotlinSpUtil {
    fun getAppContext(): Context = BasicConfig.getInstance().appContext
}
