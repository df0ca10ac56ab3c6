/*
 * Opens the details screen for one media item when its row in the genre list is clicked, starting
 * StreamingetailsActivity from the adapter's context with the media under the "movie" extra.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class GenreMediaClickListener implements View.OnClickListener {
    public final StreamingGenresAdapter.ItemViewHolder holder;
    public final Media media;

    public GenreMediaClickListener(StreamingGenresAdapter.ItemViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        StreamingGenresAdapter.ItemViewHolder holder = this.holder;
        StreamingGenresAdapter streamingGenresAdapter = holder.outer;
        Intent intent = new Intent(streamingGenresAdapter.context, StreamingetailsActivity.class);
        // The media goes in as an intent extra, so it must be a Parcelable or Serializable type
        // for putExtra to accept it.
        intent.putExtra("movie", this.media);
        streamingGenresAdapter.context.startActivity(intent);
    }
}
