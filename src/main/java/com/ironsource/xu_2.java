/*
 * Dispatches a click by kind, casting the two stored objects to whatever that case needs, so a
 * kind paired with the wrong arguments fails with a ClassCastException only when clicked. Sharing
 * builds a plain-text send chooser. The go-pro case opens settings before closing the dialog. The
 * stream case either resolves the link through a quality dialog or hands it straight to the player
 * callback.
 */
package com.ironsource;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.ads2.PlayerQualityCallback;
import app.ads2.SubtitleAdapter;
import app.model.stream.StreamLink;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * Click handler by kind: 1 shares the movie, 2 is the unlock dialog's go-pro button (settings
 * opens, then the dialog closes), 3 plays the tapped stream row in the player.
 */
public final class xu_2 implements View.OnClickListener {
    /**
     * Selects the case in onClick; kinds other than 1, 2 and 3 fall to the empty default and do
     * nothing.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public xu_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 1: {
                Activity activity = (Activity) this.b;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Only the movie's title is shared, as plain text, and the chooser's heading comes
                // from the share_via string.
                intent.putExtra("android.intent.extra.TEXT", ((Media) this.c).getTitle());
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
                return;
            }
            case 2: {
                Activity activity = (Activity) this.b;
                // Settings is started first, then the dialog passed as the second object is
                // dismissed.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ((Dialog) this.c).dismiss();
                return;
            }
            case 3: {
                SubtitleAdapter.SubtitleViewHolder holder = (SubtitleAdapter.SubtitleViewHolder) this.b;
                StreamLink link = (StreamLink) this.c;
                // One callback serves both paths, so resolved and direct links end in the same
                // onLinksLoaded handling.
                PlayerQualityCallback callback = new PlayerQualityCallback(holder, link);
                // Links of supported hosts are resolved first; a plain link plays as the single quality.
                if (link.getSupportedHosts() == 1) {
                    QualityDialog qualityDialog = new QualityDialog(holder.getAdapter().context);
                    qualityDialog.callback = callback;
                    qualityDialog.resolve(link.getLink());
                } else {
                    StreamItem item = new StreamItem();
                    item.url = link.getLink();
                    ArrayList qualities = new ArrayList();
                    qualities.add(item);
                    // Example: a link whose getSupportedHosts() is 0 reaches the callback as a
                    // one-element list holding an item with only its url set.
                    callback.onLinksLoaded(qualities, false);
                }
                return;
            }
            default:
        }
    }
}
