// Stand-in for the YY live kit SDK's entry: started with the directory of its native libraries, which it keeps.
package com.yy.yylivekit;

public class YYLiveKit {

    private static volatile String libPath;

    public static void init(String nativeLibPath) {
        libPath = nativeLibPath;
    }

    public static String getLibPath() {
        return libPath;
    }
}
