/*
 * Opens the details screen when a media row on the genres home list is clicked, using the outer
 * adapter's context to start StreamingetailsActivity with the media stored under the "movie"
 * extra.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class GenresHomeMediaClickListener implements View.OnClickListener {
    public final StreamingGenresHomeAdapter.ItemViewHolder holder;
    public final Media media;

    public GenresHomeMediaClickListener(StreamingGenresHomeAdapter.ItemViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        StreamingGenresHomeAdapter.ItemViewHolder holder = this.holder;
        StreamingGenresHomeAdapter streamingGenresHomeAdapter = holder.outer;
        // The adapter's stored context launches the screen, so the holder must belong to an
        // adapter whose context is set.
        Intent intent = new Intent(streamingGenresHomeAdapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", this.media);
        streamingGenresHomeAdapter.context.startActivity(intent);
    }
}
