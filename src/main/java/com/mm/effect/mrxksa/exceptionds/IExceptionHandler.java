package com.mm.effect.mrxksa.exceptionds;

/**
 * Turns any throwable into an RxException; installed via RxExceptionHandler.
 */
public interface IExceptionHandler {
    RxException handleException(Throwable throwable);
}
