/*
 * Opens the details screen for a clicked search result. The target activity is chosen from the
 * media's type string, and the Media is passed under the extra key "movie".
 */
package com.alsavex.alaelnet.ui.search;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchViewHolder holder;
    public final Media media;

    public MediaClickListener(SearchAdapter.SearchViewHolder searchViewHolder, Media media) {
        this.holder = searchViewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SearchAdapter.SearchViewHolder.DEFAULT_CODE;
        SearchAdapter.SearchViewHolder searchViewHolder = this.holder;
        searchViewHolder.getClass();
        Media media = this.media;
        // Comparisons are exact and case-sensitive, with the literal on the left so a null type
        // matches nothing instead of throwing. "anime", "Streaming", "movie" and "serie" each map
        // to one activity; any other type, null included, makes the click do nothing.
        boolean equals = "anime".equals(media.getType());
        SearchAdapter searchAdapter = searchViewHolder.outer;
        if (equals) {
            Intent intent = new Intent(searchAdapter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            // Uses the adapter's context, which is set when the adapter receives its items, so a
            // click before that would find no context.
            searchAdapter.context.startActivity(intent);
        } else if ("Streaming".equals(media.getType())) {
            Intent intent2 = new Intent(searchAdapter.context, StreamingetailsActivity.class);
            intent2.putExtra("movie", media);
            searchAdapter.context.startActivity(intent2);
        } else if ("movie".equals(media.getType())) {
            Intent intent3 = new Intent(searchAdapter.context, MovieDetailsActivity.class);
            intent3.putExtra("movie", media);
            searchAdapter.context.startActivity(intent3);
        } else if ("serie".equals(media.getType())) {
            Intent intent4 = new Intent(searchAdapter.context, ValleVoActivity.class);
            intent4.putExtra("movie", media);
            searchAdapter.context.startActivity(intent4);
        }
    }
}
