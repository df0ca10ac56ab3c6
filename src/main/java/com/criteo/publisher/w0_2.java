package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Success handler of a view model's API call: publishes the result to its live data (main thread). */
public final class w0_2 implements Consumer {
    public final MutableLiveData a;

    public w0_2(MutableLiveData liveData) {
        this.a = liveData;
    }

    @Override
    public final void accept(Object value) {
        this.a.setValue(value);
    }
}
