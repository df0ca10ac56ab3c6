package com.applovin.impl.sdk.ad;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Error handler of the streaming details view model's requests: logs the failure. */
public final class m_2 implements Consumer {
    public final Object a;

    public m_2(Object viewModel) {
        this.a = viewModel;
    }

    @Override
    public final void accept(Object error) {
        Timber.d("In onError()%s", ((Throwable) error).getMessage());
    }
}
