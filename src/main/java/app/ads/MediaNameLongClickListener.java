/*
 * On a long press, shows the media's name in a short toast using the owning movie list adapter's
 * context, and returns false so the long click is not reported as consumed.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class MediaNameLongClickListener implements View.OnLongClickListener {
    public final MovieListAdapter owner;
    public final Media media;

    public MediaNameLongClickListener(MovieListAdapter movieListAdapter, Media media) {
        this.owner = movieListAdapter;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        MovieListAdapter adapter = this.owner;
        // String concatenation turns a null name into the text "null" instead of throwing.
        String name = "" + this.media.getName();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(adapter.context, name, 0).show();
        return false;
    }
}
