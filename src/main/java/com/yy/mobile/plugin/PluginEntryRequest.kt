package com.yy.mobile.plugin

import android.app.Activity

/**
 * Posted on RxBus to ask the plugin that serves [action] to enter; answered with a PluginEntryEvent.
 */
class PluginEntryRequest(val action: String, val activity: Activity?)
