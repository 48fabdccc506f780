package com.yy.mobile.util.log;

import android.util.Log;

import com.yy.mobile.config.BasicConfig;

/**
 * Levels run from 1 (verbose) to 5 (error); a line is printed when its level is at or above
 * getLogLevel().
 */
public class MLog {

    private static final int LEVEL_VERBOSE = 1;
    private static final int LEVEL_INFO = 3;
    private static final int LEVEL_WARN = 4;
    private static final int LEVEL_ERROR = 5;

    public static int getLogLevel() {
        // Debuggable builds print from verbose up; other builds drop anything below info.
        return BasicConfig.getInstance().isDebuggable() ? LEVEL_VERBOSE : LEVEL_INFO;
    }

    public static void info(String tag, String format, Object... args) {
        print(LEVEL_INFO, Log.INFO, tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        print(LEVEL_WARN, Log.WARN, tag, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        print(LEVEL_ERROR, Log.ERROR, tag, format, args);
    }

    public static void error(String tag, Throwable throwable) {
        // A null throwable prints "null" rather than throwing.
        if (LEVEL_ERROR >= getLogLevel()) {
            Log.e(tag, String.valueOf(throwable), throwable);
        }
    }

    private static void print(int level, int priority, String tag, String format, Object... args) {
        // Equal levels pass: in a release build an info line (3) prints and a verbose line (1) is
        // dropped.
        if (level < getLogLevel()) {
            return;
        }
        // Formatted only when arguments are given, so a message holding '%' prints as it is.
        String message = (args != null && args.length > 0) ? String.format(format, args) : format;
        // With no arguments, a null format prints as "null".
        Log.println(priority, tag, String.valueOf(message));
    }
}
