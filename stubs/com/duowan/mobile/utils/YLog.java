// Stand-in for the media SDK's log: keeps the log level it is given.
package com.duowan.mobile.utils;

public class YLog {

    private static volatile int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
