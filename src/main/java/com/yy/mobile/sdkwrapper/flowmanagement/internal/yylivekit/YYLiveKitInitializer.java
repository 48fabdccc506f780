/*
 * Passes the native library directory to LiveKitWrapper's init wrapper, which starts the live kit.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.yylivekit;

import com.yy.mobile.LiveKitWrapper;

public class YYLiveKitInitializer {

    public static void init(String libPath) {
        LiveKitWrapper.INSTANCE.getInitWrapper().init(libPath);
    }
}
