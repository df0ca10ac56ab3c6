/*
 * Shows a short toast describing an item on long press, with the text chosen by kind. Kind 0 shows
 * a Media's display name through a ContextHolder's context; any other kind shows a MediaEntry's
 * title and subtitle, using context directly as a Context.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.local.entity.Media;

import entries.MediaEntry;

public final class SwitchLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object context;
    public final Object data;
    public SwitchLongClickListener(int kind, Object context, Object data) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }
    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                ContextHolder owner = (ContextHolder) context;
                // Joining with an empty string turns a null display name into the text null.
                String text = "" + ((Media) data).getDisplayName();
                Toast.makeText(owner.context, text, Toast.LENGTH_SHORT).show();
                return false;
            }
            default: {
                MediaEntry next = (MediaEntry) data;
                // Title "Show" and subtitle "Ep 3" give "Show - Ep 3"; a null part appears as
                // null.
                String text = next.title + " - " + next.subtitle;
                Toast.makeText(((Context) context), text, Toast.LENGTH_SHORT).show();
                // Both branches return false, leaving the long press unconsumed.
                return false;
            }
        }
    }
}
