package com.dz.base.exception;

/**
 * A request the server answered with a failure code; the message is the server's text.
 */
public class CodeException extends Exception {

    private final int code;

    public CodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
