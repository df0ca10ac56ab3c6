package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Success handler of the player's details request (kind 2): the loaded value goes into the live
 * data. Runs on the main thread.
 */
public final class b50 implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public b50(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).setValue(value);
    }
}
