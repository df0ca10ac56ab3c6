/*
 * Opens StreamingetailsActivity for the Media of one LatestStreamingAdapter row, passing it under
 * the "movie" extra. It starts the activity from the adapter's context, reached through the
 * holder.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class LatestMediaClickListener implements View.OnClickListener {

    public final LatestStreamingAdapter.StreamingViewHolder holder;
    public final Media media;

    public LatestMediaClickListener(LatestStreamingAdapter.StreamingViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        LatestStreamingAdapter adapter = holder.getAdapter();
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
    }
}
