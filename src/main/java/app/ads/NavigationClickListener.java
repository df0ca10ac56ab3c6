/*
 * Dispatches clicks by kind. Kind 0 opens ValleVoActivity for a Media; kind 1 clears the list from
 * the settings screen and dismisses the confirming dialog. Kind 2 opens the store page for a fixed
 * package with a web fallback, and any other kind opens CastDetailsActivity for a cast member.
 * Each branch casts target and payload to its own types.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.ui.casts.CastDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import app.ui.download.CastAdapter;

/** Usual Android OnClickListener; target and payload supplied per use site. */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 are explicit cases; any other value opens cast details.
     */
    public final int kind;
    /**
     * A MovieListAdapter, SettingsActivity, Context or CastAdapter, depending on kind.
     */
    public final Object target;
    /**
     * A Media, a Dialog (kinds 1 and 2) or a Cast, depending on kind.
     */
    public final Object payload;

    public NavigationClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MovieListAdapter listHolder = (MovieListAdapter) target;
                    listHolder.getClass();
                    Media media = (Media) payload;
                    // The Media goes to ValleVoActivity under the extra key "movie".
                    Intent intent = new Intent(listHolder.context, ValleVoActivity.class);
                    intent.putExtra("movie", media);
                    listHolder.context.startActivity(intent);
                    return;
                }

            case 1:
                {
                    SettingsActivity settingsActivity = (SettingsActivity) target;
                    // The toast and dismiss follow as soon as deleteAllFromMyList returns.
                    settingsActivity.repository.deleteAllFromMyList();
                    Toast.makeText(settingsActivity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                    ((Dialog) payload).dismiss();
                    return;
                }
            case 2:
                {
                    Context ctx = (Context) target;
                    // The market: scheme is tried first; when no app handles it, the web store URL
                    // opens instead.
                    try {
                        ctx.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.player.alanet")));
                    } catch (ActivityNotFoundException ignored) {
                        ctx.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.player.alanet")));
                    }

                    ((Dialog) payload).dismiss();
                    return;
                }
            default:
                {
                    CastAdapter castHolder = (CastAdapter) target;
                    castHolder.getClass();
                    Cast castModel = (Cast) payload;
                    Intent intent = new Intent(castHolder.context, CastDetailsActivity.class);
                    // The Cast goes to CastDetailsActivity under the extra key "cast".
                    intent.putExtra("cast", castModel);
                    castHolder.context.startActivity(intent);
                    return;
                }
        }
    }
}
