// Stand-in for the live kit's log: hands its lines to the registered logger.
package com.yy.yylivekit.log;

public class YLKLog {

    public interface Logger {
        void info(String tag, String message);
    }

    private static volatile Logger logger;

    public static void registerLogger(Logger newLogger) {
        logger = newLogger;
    }

    public static void info(String tag, String message) {
        if (logger != null) {
            logger.info(tag, message);
        }
    }
}
