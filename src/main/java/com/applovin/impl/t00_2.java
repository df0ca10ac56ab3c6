package com.applovin.impl;

import com.alsavex.alaelnet.data.local.entity.Stream;

import app.listeners.StreamAdapter;
import io.reactivex.functions.Action;

/** Removes the stream of a streams-list item from the local favourites (run off the main thread). */
public final class t00_2 implements Action {
    public final StreamAdapter.StreamViewHolder holder;
    public final Stream stream;

    public t00_2(StreamAdapter.StreamViewHolder holder, Stream stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public void run() {
        holder.adapter.viewModel.removeStream(stream);
    }
}
