package com.alsavex.alaelnet.ui.search;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Success handler of the player's subtitle request (kind 6): the loaded value goes into the live
 * data. Runs on the main thread.
 */
public final class TypedForwarder2 implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public TypedForwarder2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).setValue(value);
    }
}
