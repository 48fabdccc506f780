package com.yy.mobile.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Holds the application context, set once at start, and what it tells of the build.
 */
public class BasicConfig {

    private static final BasicConfig INSTANCE = new BasicConfig();

    private Context mAppContext;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    /**
     * MobileApplication.onCreate sets this first; until then getAppContext returns null.
     */
    public void setAppContext(Context context) {
        mAppContext = context;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    /**
     * False while no context has been set.
     */
    public boolean isDebuggable() {
        // FLAG_DEBUGGABLE mirrors the manifest's android:debuggable, which debug builds set.
        return mAppContext != null
                && (mAppContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
