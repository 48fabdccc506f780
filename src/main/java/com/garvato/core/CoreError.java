/*
 * An immutable error value: a domain, a numeric code and a message, all fixed at construction.
 * Auth is the domain's one constant.
 */
package com.garvato.core;

public class CoreError {

    public enum Domain {
        Auth
    }

    private final Domain domain;
    private final int code;
    private final String message;

    public CoreError(Domain domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }

    public Domain getDomain() {
        return domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
