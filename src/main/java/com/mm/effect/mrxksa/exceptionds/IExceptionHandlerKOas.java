package com.mm.effect.mrxksa.exceptionds;

/**
 * Turns any throwable into an RxExceptionKOs; installed via RxExceptionHandlerJI.
 */
public interface IExceptionHandlerKOas {
    RxExceptionKOs handleException(Throwable throwable);
}
