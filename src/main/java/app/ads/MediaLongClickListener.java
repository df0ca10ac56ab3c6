/*
 * On long press, shows a short toast with the media's name and returns false, so the long press is
 * reported as not consumed.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {

    public final MovieListAdapter owner;

    public final Media media;

    public MediaLongClickListener(MovieListAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        owner.getClass();
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        String name = "" + media.getName();
        Toast.makeText(owner.context, name, Toast.LENGTH_SHORT).show();
        return false;
    }
}
