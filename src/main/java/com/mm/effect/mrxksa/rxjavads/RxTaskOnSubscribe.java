/*
 * Base FlowableOnSubscribe that carries a replaceable task value, which subclasses read through
 * getTask when subscribed.
 */
package com.mm.effect.mrxksa.rxjavads;

import io.reactivex.FlowableOnSubscribe;

public abstract class RxTaskOnSubscribe<T> implements FlowableOnSubscribe<T> {

    private T mTask;

    public RxTaskOnSubscribe(T task) {
        mTask = task;
    }

    public T getTask() {
        return mTask;
    }

    /**
     * Returns this so it can be chained.
     */
    public RxTaskOnSubscribe setTask(T task) {
        mTask = task;
        return this;
    }
}
