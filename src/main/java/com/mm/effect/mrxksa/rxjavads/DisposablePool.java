/*
 * Groups RxJava Disposables under arbitrary tags in one process-wide pool, so all work for a tag
 * can be cancelled together. The first add for a tag creates that tag's CompositeDisposable.
 * remove(tag) disposes the whole group and drops it. remove(tag, disposable) takes out one entry
 * and drops the tag once its group is empty. removeAll disposes every group.
 */
package com.mm.effect.mrxksa.rxjavads;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DisposablePool {

    private static DisposablePool sInstance;
    private ConcurrentHashMap<Object, CompositeDisposable> maps = new ConcurrentHashMap<>();

    private DisposablePool() {

    }

    /**
     * Lazily creates the single instance, checking again under the class lock so concurrent first
     * calls create only one.
     */
    public static DisposablePool get() {
        if (sInstance == null) {
            synchronized (DisposablePool.class) {
                if (sInstance == null) {
                    sInstance = new DisposablePool();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the same disposable it was given, so a subscription can be registered inline.
     */
    public Disposable add(@NonNull Object tag, Disposable disposable) {
        CompositeDisposable compositeDisposable = maps.get(tag);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            maps.put(tag, compositeDisposable);
        }
        compositeDisposable.add(disposable);
        return disposable;
    }

    /**
     * Same effect as the other add, with the arguments in the opposite order.
     */
    public Disposable add(Disposable disposable, @NonNull Object tag) {
        CompositeDisposable compositeDisposable = maps.get(tag);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            maps.put(tag, compositeDisposable);
        }
        compositeDisposable.add(disposable);
        return disposable;
    }

    public void remove(@NonNull Object tag) {
        CompositeDisposable compositeDisposable = maps.get(tag);
        if (compositeDisposable != null) {
            // A disposed composite would immediately dispose anything added later, so it is also
            // removed from the map and the next add for this tag starts a new group.
            compositeDisposable.dispose();
            maps.remove(tag);
        }
    }

    public void remove(@NonNull Object tag, Disposable disposable) {
        CompositeDisposable compositeDisposable = maps.get(tag);
        if (compositeDisposable != null) {
            // CompositeDisposable.remove also disposes the item it removes.
            compositeDisposable.remove(disposable);
            // An emptied group is only unmapped, not disposed.
            if(compositeDisposable.size() == 0) {
                maps.remove(tag);
            }
        }
    }

    public void removeAll() {
        Iterator<Map.Entry<Object, CompositeDisposable>> iterator = maps.entrySet().iterator();
        while (iterator.hasNext()) {
            CompositeDisposable compositeDisposable = iterator.next().getValue();
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
                iterator.remove();
            }
        }
        maps.clear();
    }

    /**
     * Accepts null and skips disposables that are already disposed.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
