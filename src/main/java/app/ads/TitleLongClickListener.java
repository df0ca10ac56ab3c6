/*
 * Shows the media's display title in a short toast on long press. Concatenating with "" turns a
 * null title into the text "null". Returning false leaves the long click unconsumed.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class TitleLongClickListener implements View.OnLongClickListener {
    public final ContextHolder contextHolder;
    public final Media media;

    public TitleLongClickListener(ContextHolder contextHolder, Media media) {
        this.contextHolder = contextHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(this.contextHolder.context, "" + this.media.getDisplayTitle(), 0).show();
        return false;
    }
}
