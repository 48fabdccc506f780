package com.yy.mobile.sdkwrapper.yylive.sdkadapt;

import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.log.YLKLog;

/**
 * Routes the live kit's YLKLog lines to MLog.
 */
public class YLKLogger implements YLKLog.Logger {

    @Override
    public void info(String tag, String message) {
        // No arguments are passed, so MLog prints the message as it is, '%' included.
        MLog.info(tag, message);
    }
}
