/*
 * Small replacement for com.rxjava.rxlife, which no registry serves: RxLife.as(owner) lets a
 * Flowable deliver while its owner lives and disposes it when the owner is destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class RxLife {

    private RxLife() {
    }

    public static <T> FlowableConverter<T, FlowableLife<T>> as(final LifecycleOwner owner) {
        return new FlowableConverter<T, FlowableLife<T>>() {
            @Override
            public FlowableLife<T> apply(Flowable<T> upstream) {
                return new FlowableLife<>(upstream, owner);
            }
        };
    }

    public static final class FlowableLife<T> {
        private final Flowable<T> upstream;
        private final LifecycleOwner owner;

        FlowableLife(Flowable<T> upstream, LifecycleOwner owner) {
            this.upstream = upstream;
            this.owner = owner;
        }

        /**
         * Only this two-consumer form of subscribe exists in this stub, whereas the rxlife
         * library's FlowableLife also offers the other subscribe forms of Flowable.
         */
        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
            final Lifecycle lifecycle = owner.getLifecycle();
            final Disposable disposable = upstream.subscribe(onNext, onError);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
                return disposable;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose();
                        lifecycle.removeObserver(this);
                    }
                }
            });
            return disposable;
        }
    }
}
