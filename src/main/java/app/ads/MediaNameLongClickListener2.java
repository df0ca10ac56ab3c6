/*
 * On long press, shows a short toast with the Media's name, using the ContextHolder's context.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class MediaNameLongClickListener2 implements View.OnLongClickListener {
    public final ContextHolder owner;
    public final Media media;
    public MediaNameLongClickListener2(ContextHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
    @Override
    public boolean onLongClick(View view) {
        // Joining with an empty string turns a null name into the text null.
        String text = "" + media.getName();
        Toast.makeText(owner.context, text, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
