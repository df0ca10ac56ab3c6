/*
 * Routes one click to an action picked by an integer, carrying two untyped payloads whose real
 * types depend on that integer.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import adapters.ContentAdapter;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.applovin.impl.sdk.ad.k_2;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared click listener; {@code kind} selects the action:
 * 0 loads the featured item's media, 1 and any other value open the settings screen and dismiss the dialog.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Holds a FeaturedAdapter.ViewHolder for kind 0, a ContentAdapter.ViewHolder for kind 1 and a
     * Context otherwise; a mismatch throws ClassCastException on click.
     */
    public final Object context;
    /**
     * Holds the Featured item for kind 0 and a Dialog for every other kind.
     */
    public final Object dialog;

    public MultiActionClickListener(int kind, Object context, Object dialog) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                FeaturedAdapter.ViewHolder parent = (FeaturedAdapter.ViewHolder) context;
                Featured featured = (Featured) dialog;
                // Requests the media detail by the featured id as a string and the configured
                // language, subscribes on the io scheduler, passes the stream through k_2.b and
                // hands the result to MovieDetailsLaunchObserver.
                k_2.b(parent.adapter.myListRepository.apiService.getMediaDetail(String.valueOf(featured.getId()), parent.adapter.appConfig.getSettings().language)
                        .subscribeOn(Schedulers.io()))
                        .subscribe(new MovieDetailsLaunchObserver(parent));
                break;
            }
            case 1: {
                ContentAdapter.ViewHolder parent = (ContentAdapter.ViewHolder) context;
                // The settings screen is started before the dialog is dismissed, using the
                // adapter's context.
                parent.adapter.context.startActivity(new Intent(parent.adapter.context, SettingsActivity.class));
                ((Dialog) dialog).dismiss();
                break;
            }
            default: {
                Context parent = (Context) context;
                parent.startActivity(new Intent(parent, SettingsActivity.class));
                ((Dialog) dialog).dismiss();
                break;
            }
        }
    }
}
