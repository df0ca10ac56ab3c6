/*
 * Opens the details screen that matches a media item's type string when its card is clicked,
 * passing the item under the "movie" extra in each case. The type is mapped to a small index by
 * switching on its hash code and then confirming with equals, so a different string with a
 * colliding hash still maps to no screen. "anime", "movie" and "serie" lead to
 * AnimeDetailsActivity, MovieDetailsActivity and ValleVoActivity respectively.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public MediaClickListener(MediaAdapter.MediaViewHolder mediaViewHolder, String str, Media media2) {
        this.holder = mediaViewHolder;
        this.type = str;
        this.media = media2;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
        mediaViewHolder.getClass();
        String str = this.type;
        Media media2 = this.media;
        MediaAdapter mediaAdapter = mediaViewHolder.adapter;
        // 65535 is the char value of -1 and means no match: any other type, such as "tv", starts
        // no activity.
        char c2 = 65535;
        // A null type throws NullPointerException here, because hashCode is called on it.
        switch (str.hashCode()) {
            case 92962932:
                if (str.equals("anime")) {
                    c2 = 0;
                    break;
                }
                break;
            case 104087344:
                if (str.equals("movie")) {
                    c2 = 1;
                    break;
                }
                break;
            case 109326716:
                if (str.equals("serie")) {
                    c2 = 2;
                    break;
                }
                break;
        }
        if (c2 == 0) {
            Intent intent = new Intent(mediaAdapter.context, AnimeDetailsActivity.class);
            // The same "movie" key is used for all three screens, so each activity reads the same
            // extra name.
            intent.putExtra("movie", media2);
            mediaAdapter.context.startActivity(intent);
        } else if (c2 == 1) {
            Intent intent2 = new Intent(mediaAdapter.context, MovieDetailsActivity.class);
            intent2.putExtra("movie", media2);
            mediaAdapter.context.startActivity(intent2);
        } else if (c2 == 2) {
            Intent intent3 = new Intent(mediaAdapter.context, ValleVoActivity.class);
            intent3.putExtra("movie", media2);
            mediaAdapter.context.startActivity(intent3);
        }
    }
}
