/*
 * Sends the chosen video of the first episode to one outside player, fixed by package name, with
 * the title, poster and a User-Agent header. If that package is missing, it opens the store page
 * for the same package. If no store app is present either, it does nothing.
 */
package app.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.model.HomeData;

public final class VlcLaunchClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.ClickHost host;
    public final HomeData presenter;
    public final int position;
    public final Dialog dialog;

    public VlcLaunchClickListener(AnimeDetailsActivity.ClickHost host, HomeData presenter, int position, Dialog dialog) {
        this.host = host;
        this.presenter = presenter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        Intent vlcIntent;
        vlcIntent = new Intent(Intent.ACTION_VIEW);
        vlcIntent.setDataAndType(Uri.parse(presenter.getEpisodes().get(0).getVideos().get(position).getLink()), "video/*");
        // Because the intent is bound to one package, a missing app makes startActivity throw
        // ActivityNotFoundException rather than offering other apps.
        vlcIntent.setPackage("org.videolan.vlc");
        vlcIntent.putExtra("title", presenter.getEpisodes().get(0).getName());
        vlcIntent.putExtra("poster", presenter.getEpisodes().get(0).getStillPath());
        Bundle headers = new Bundle();
        // The User-Agent comes from the activity's preferences and is sent twice, under the
        // Android HTTP_HEADERS key and a plain "headers" key.
        headers.putString("User-Agent", host.activity.appPrefs.getPrefs().getUserAgent());
        vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        vlcIntent.putExtra("headers", headers);
        vlcIntent.putExtra("secure_uri", true);
        try {
            host.activity.startActivity(vlcIntent);
            // The sheet is hidden only when the player actually starts, and it stays shown when
            // the store fallback runs.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));

                try {
                    // A second ActivityNotFoundException here is swallowed, so the click ends
                    // silently.
                    host.activity.startActivity(storeIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the store page either
                }
            }


        }
    }
}
