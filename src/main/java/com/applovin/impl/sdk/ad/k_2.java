package com.applovin.impl.sdk.ad;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

/**
 * b delivers an API call's results on the main thread (callers set subscribeOn before it). An
 * instance is the download look-up filter: it keeps only a found row.
 */
public final class k_2 implements Predicate {
    public static <T> Observable<T> b(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final boolean test(Object info) {
        return info != null;
    }
}
