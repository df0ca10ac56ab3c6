package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Success handler by kind; kind 2 (the only one used) publishes a status result to its live data. */
public final class b1_2 implements Consumer {
    public final int a;
    public final Object b;

    public b1_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void accept(Object value) {
        switch (this.a) {
            case 2:
                ((MutableLiveData) this.b).setValue(value);
                return;
            default:
        }
    }
}
