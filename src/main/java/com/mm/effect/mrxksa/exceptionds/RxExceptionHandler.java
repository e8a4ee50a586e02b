/*
 * Turns any Throwable into an RxException through one process-wide handler, falling back to a
 * plain wrap when none is set.
 */
package com.mm.effect.mrxksa.exceptionds;

import androidx.annotation.NonNull;

public final class RxExceptionHandler {

    /**
     * Shared by all callers; each call to setExceptionHandler replaces the previous handler.
     */
    private static IExceptionHandler sIExceptionHandler;

    public static void setExceptionHandler(@NonNull IExceptionHandler iExceptionHandler) {
        sIExceptionHandler = iExceptionHandler;
    }

    public static RxException handleException(Throwable throwable) {
        if (sIExceptionHandler != null) {
            return sIExceptionHandler.handleException(throwable);
        } else {
            // With no handler set, the throwable is wrapped with code -1.
            return new RxException(throwable, -1);
        }
    }
}
