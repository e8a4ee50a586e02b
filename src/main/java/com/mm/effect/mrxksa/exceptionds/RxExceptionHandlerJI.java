package com.mm.effect.mrxksa.exceptionds;

import androidx.annotation.NonNull;

public final class RxExceptionHandlerJI {

    /**
     * One handler for the whole process; the last setExceptionHandler call wins.
     */
    private static IExceptionHandlerKOas sIExceptionHandler;

    public static void setExceptionHandler(@NonNull IExceptionHandlerKOas iExceptionHandler) {
        sIExceptionHandler = iExceptionHandler;
    }

    public static RxExceptionKOs handleException(Throwable throwable) {
        if (sIExceptionHandler != null) {
            return sIExceptionHandler.handleException(throwable);
        } else {
            // With no handler installed, the throwable is wrapped with code -1.
            return new RxExceptionKOs(throwable, -1);
        }
    }
}
