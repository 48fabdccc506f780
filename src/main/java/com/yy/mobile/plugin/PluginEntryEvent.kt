package com.yy.mobile.plugin

/**
 * Posted on RxBus when a plugin has answered the PluginEntryRequest for [action].
 */
class PluginEntryEvent(val action: String)
