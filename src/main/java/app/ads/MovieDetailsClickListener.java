/*
 * Opens the movie details screen for the captured Media when the view is clicked, building and
 * starting the intent with the ContextHolder's context.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {
    public final ContextHolder owner;
    public final Media media;
    public MovieDetailsClickListener(ContextHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
    @Override
    public void onClick(View v) {
        Intent homeIntent = new Intent(owner.context, MovieDetailsActivity.class);
        // The details screen receives the Media under the "movie" extra key.
        homeIntent.putExtra("movie", media);
        owner.context.startActivity(homeIntent);
    }
}
