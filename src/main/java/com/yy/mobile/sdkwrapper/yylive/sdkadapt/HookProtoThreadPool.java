package com.yy.mobile.sdkwrapper.yylive.sdkadapt;

import com.yyproto.outlet.IProtoMgr;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Gives the proto SDK the app's thread pool for its work.
 */
public class HookProtoThreadPool {

    /**
     * A cached pool makes threads on demand and reuses idle ones, so proto work does not queue
     * behind a fixed number of threads.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static void setExecutor() {
        IProtoMgr.instance().setExecutor(EXECUTOR);
    }
}
