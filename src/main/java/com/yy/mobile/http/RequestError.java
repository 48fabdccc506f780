package com.yy.mobile.http;

/**
 * A failed HTTP request.
 */
public class RequestError extends Exception {

    /**
     * Only the message is kept; there is no cause.
     */
    public RequestError(String message) {
        super(message);
    }
}
