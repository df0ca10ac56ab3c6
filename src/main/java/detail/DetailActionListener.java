package detail;

import android.view.View;

import app.ui.listeners.PlaybackClickListener;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

/**
 * Kind 0: the resume bar of the movie details screen. It plays the movie through the same checks
 * as the play button (login, stream, premium and ad gates); the player resumes from the saved
 * point.
 */
public final class DetailActionListener implements View.OnClickListener {
    public final int kind;
    public final MovieDetailsActivity activity;
    public final Media media;

    public DetailActionListener(int kind, MovieDetailsActivity activity, Media media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        new PlaybackClickListener(2, activity, media).onClick(view);
    }
}
