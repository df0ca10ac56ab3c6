/*
 * Opens a details screen for a tapped media card, picking the activity from the type string given
 * at construction and passing the Media in the intent under the key "movie". The context for both
 * the intent and the launch comes from the holder's adapter.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

public final class DetailsClickListener implements View.OnClickListener {

    public final MediaCardAdapter.ViewHolder parent;
    public final String type;
    public final Media media;

    public DetailsClickListener(MediaCardAdapter.ViewHolder parent, String type, Media media) {
        this.parent = parent;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onClick(View view) {

        // Only "movie", "serie" and "anime" launch anything; any other type is ignored. A null
        // type would throw NullPointerException, since a switch on a String calls its hashCode.
        switch (type) {
            case "movie": {

                Intent intent = new Intent(parent.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                parent.adapter.context.startActivity(intent);

            }
            break;
            case "serie": {

                // Series go to ValleVoActivity but still travel under the "movie" extra key, like
                // the other two branches.
                Intent intent = new Intent(parent.adapter.context, ValleVoActivity.class);
                intent.putExtra("movie", media);
                parent.adapter.context.startActivity(intent);

            }
            break;
            case "anime": {

                Intent intent = new Intent(parent.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                parent.adapter.context.startActivity(intent);

            }
            break;

            default:
                break;
        }
    }
}
