package com.mm.effect.mrxksa.exceptionds;

/**
 * A throwable from an Rx stream with the code that the exception handler gave it.
 */
public class RxException extends Exception {

    private final int code;

    public RxException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
