package com.mm.effect.mrxksa.rxjavads;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class RxJavaUtils {

    private RxJavaUtils() {
    }

    /**
     * Runs the function on an io thread and delivers its result, or its error, on the main thread.
     */
    public static <T> Flowable<T> executeAsyncTask(Function<Integer, T> function) {
        return Flowable.just(0)
                .map(function)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
