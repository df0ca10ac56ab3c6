package com.google.firebase.remoteconfig.internal;

import com.alsavex.alaelnet.data.local.entity.Stream;
import com.alsavex.alaelnet.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.functions.Action;

/** Adds the live channel to the local watchlist (run on the io scheduler). */
public final class h_2 implements Action {
    public final StreamingDetailViewModel a;
    public final Stream b;

    public h_2(StreamingDetailViewModel viewModel, Stream stream) {
        this.a = viewModel;
        this.b = stream;
    }

    @Override
    public final void run() {
        this.a.repository.addStream(this.b);
    }
}
