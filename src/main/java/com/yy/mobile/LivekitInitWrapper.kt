package com.yy.mobile

import com.yy.yylivekit.YYLiveKit

class LivekitInitWrapper {
    /**
     * Starts the live kit SDK with the directory of its native libraries.
     */
    fun init(libPath: String?) {
        // libPath may be null; it is handed on unchanged.
        YYLiveKit.init(libPath)
    }
}
