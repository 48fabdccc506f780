/*
 * Opens the default shared preferences of BasicConfig's app context, so that context must be set
 * first.
 */
package com.yy.mobile.pref2

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.yy.mobile.config.BasicConfig

object SharedPreferencesUtils {
    @JvmStatic
    fun getDefaultPrf(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(BasicConfig.getInstance().appContext)
}
