package com.yy.mobile.ui.utils

import android.widget.Toast
import com.yy.mobile.config.BasicConfig

object SingleToastUtil {
    private var lastToast: Toast? = null

    /**
     * Shows [message] for about [seconds], cancelling the toast shown before, so one toast shows at a time.
     */
    @JvmStatic
    fun showToast(message: String, seconds: Long) {
        lastToast?.cancel()
        // Toast has only two lengths: more than 2 seconds gives LENGTH_LONG, 2 or less gives
        // LENGTH_SHORT, e.g. 3 -> long, 2 -> short.
        val duration = if (seconds > 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        // The application context keeps the toast from holding on to an activity.
        lastToast = Toast.makeText(BasicConfig.getInstance().appContext, message, duration).apply { show() }
    }
}
