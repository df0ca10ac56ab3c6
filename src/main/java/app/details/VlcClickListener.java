package app.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsHost;
import streams.StreamItem;

import java.util.ArrayList;

/**
 * Hands the selected stream to the app named by setPackage and dismisses the picker on success. If
 * the app is missing, it opens its store listing.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final AnimeDetailsHost activity;
    public final History manager;
    public final ArrayList chapterList;
    public final Dialog loader;
    public final int view;

    public VlcClickListener(AnimeDetailsHost mediaCallback, ArrayList chapterList, int view, History manager, Dialog loader) {
        this.activity = mediaCallback;
        this.chapterList = chapterList;
        this.view = view;
        this.manager = manager;
        this.loader = loader;
    }

    @Override
    public void onClick(View view) {
        Dialog loader = this.loader;
        AnimeDetailsHost host = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(((StreamItem) chapterList.get(this.view)).url), "video/*");
        intent.setPackage("org.videolan.vlc");
        History media = this.manager;
        intent.putExtra("title", media.getTitle());
        intent.putExtra("poster", media.getPosterPath());
        Bundle headers = new Bundle();
        AnimeDetailsActivity aED = host.observer.details;
        // This entry is filled from getUserAgent(), and no Referer entry is sent.
        headers.putString("User-Agent", aED.settings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            aED.startActivity(intent);
            // dismiss() runs only after startActivity returns. When the app is missing, the sheet
            // stays up while the store opens.
            loader.dismiss();
        } catch (ActivityNotFoundException e) {
            // Reached only when the package is not installed. The market: URI asks a store app to
            // show it.
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            AnimeDetailsActivity aED2 = host.observer.details;
            try {
                aED2.startActivity(storeIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either
            }
        }
    }
}
