/*
 * Checks three Rx helpers under Robolectric. executeAsyncTask must run its function on another
 * thread and deliver the result on the main thread. DisposablePool must dispose disposables by
 * tag. RxExceptionHandler must wrap errors with code -1 until a handler is set.
 */
package com.mm.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mm.effect.mrxksa.exceptionds.RxExceptionHandler;
import com.mm.effect.mrxksa.exceptionds.RxException;
import com.mm.effect.mrxksa.rxjavads.DisposablePool;
import com.mm.effect.mrxksa.rxjavads.RxJavaUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxHelpersTest {

    @Test
    public void asyncTaskRunsOffTheMainThreadAndDeliversOnIt() throws Exception {
        final Thread main = Thread.currentThread();
        final List<Thread> threads = new ArrayList<>();
        // The task returns the thread it ran on, and the subscriber then records its own thread,
        // so threads.get(0) is the worker and threads.get(1) is the delivery thread.
        RxJavaUtils.executeAsyncTask(integer -> Thread.currentThread())
                .subscribe(worker -> {
                    threads.add(worker);
                    threads.add(Thread.currentThread());
                });
        // Delivery is asynchronous, so the test waits until the list is filled before asserting.
        AppHost.waitFor(() -> !threads.isEmpty());
        assertNotSame(main, threads.get(0));
        assertSame(main, threads.get(1));
    }

    @Test
    public void removingATagDisposesThatGroupOnly() {
        DisposablePool pool = DisposablePool.get();
        // add takes the tag either before or after the disposable, and both forms return the
        // disposable they add.
        Disposable first = pool.add("first", Disposables.empty());
        Disposable second = pool.add(Disposables.empty(), "second");
        // Removing "first" must dispose only that tag's group; removeAll then disposes the rest.
        pool.remove("first");
        assertTrue(first.isDisposed());
        assertFalse(second.isDisposed());
        pool.removeAll();
        assertTrue(second.isDisposed());
    }

    @Test
    public void exceptionsGetCodeMinusOneUntilAHandlerIsSet() {
        // With no handler set, the error is wrapped with code -1 and kept as the cause.
        Throwable error = new IllegalStateException();
        RxException unhandled = RxExceptionHandler.handleException(error);
        assertEquals(-1, unhandled.getCode());
        assertSame(error, unhandled.getCause());

        // Once a handler is set, its result is returned instead, so the code becomes 7.
        RxExceptionHandler.setExceptionHandler(throwable -> new RxException(throwable, 7));
        assertEquals(7, RxExceptionHandler.handleException(error).getCode());
    }
}
