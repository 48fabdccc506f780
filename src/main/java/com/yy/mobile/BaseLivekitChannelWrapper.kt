package com.yy.mobile

import com.yy.mobile.sdkwrapper.yylive.ILivekitChannelWrapperCore
import com.yy.mobile.sdkwrapper.yylive.media.ui.PlayNotifyWrapper

/**
 * The live kit channel core: each call gives a new play listener.
 */
open class BaseLivekitChannelWrapper : ILivekitChannelWrapperCore {
    /**
     * Callers must keep the wrapper they registered: a later call returns a different one with no
     * IPlayNotify set.
     */
    override fun getPlayNotifyWrapper(): PlayNotifyWrapper {
        return PlayNotifyWrapper()
    }
}
