package com.mm.effect.mrxksa.rxjavads;

import io.reactivex.FlowableOnSubscribe;

/**
 * Flowable source that carries a task; subclasses implement subscribe and read it through getTask.
 */
public abstract class RxTaskOnSubscribeMKL<T> implements FlowableOnSubscribe<T> {

    private T mTask;

    public RxTaskOnSubscribeMKL(T task) {
        mTask = task;
    }

    public T getTask() {
        return mTask;
    }

    /**
     * Replaces the task seen by later subscriptions and returns this for chaining.
     */
    public RxTaskOnSubscribeMKL setTask(T task) {
        mTask = task;
        return this;
    }
}
