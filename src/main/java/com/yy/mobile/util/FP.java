package com.yy.mobile.util;

public class FP {

    /**
     * The length of the string, 0 for null.
     */
    public static int size(String string) {
        // This counts UTF-16 chars, so a surrogate pair counts as 2.
        return string == null ? 0 : string.length();
    }
}
