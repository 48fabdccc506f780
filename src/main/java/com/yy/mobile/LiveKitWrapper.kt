/*
 * Each access to either property builds and returns a new instance; nothing is cached between
 * calls.
 */
package com.yy.mobile

import com.yy.mobile.sdkwrapper.yylive.ILivekitChannelWrapperCore

object LiveKitWrapper {
    val wrapper: ILivekitChannelWrapperCore
        get() {
            return BaseLivekitChannelWrapper()
        }
    val initWrapper: LivekitInitWrapper
        get() {
            return LivekitInitWrapper()
        }
}
