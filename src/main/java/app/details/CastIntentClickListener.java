/*
 * Launches the stream at one list position in an external app chosen by explicit package, passing
 * title, poster and request headers. If no activity can handle that intent, it opens the app's
 * store listing instead. It holds no dialog, so nothing is dismissed after the launch.
 */
package app.details;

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

public final class CastIntentClickListener implements View.OnClickListener {
    public final AnimeDetailsHost activity;
    public final History manager;
    public final ArrayList chapterList;
    /**
     * Position in chapterList of the stream to launch. It is read only at click time, so the list
     * must still hold that index then.
     */
    public final int loader;

    public CastIntentClickListener(AnimeDetailsHost mediaCallback, ArrayList chapterList, int loader, History view) {
        this.activity = mediaCallback;
        this.chapterList = chapterList;
        this.loader = loader;
        this.manager = view;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsHost host = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(((StreamItem) chapterList.get(loader)).url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        History media = this.manager;
        intent.putExtra("title", media.getTitle());
        intent.putExtra("poster", media.getPosterPath());
        Bundle headers = new Bundle();
        // Referer comes from getHeader() and User-Agent from getUserAgent() on the same settings
        // object.
        headers.putString("Referer", host.observer.details.settings.getSettings().getHeader());
        AnimeDetailsActivity aED = host.observer.details;
        headers.putString("User-Agent", aED.settings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        // The same Bundle is attached under a second key, so a receiver reading either key gets
        // both headers.
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            aED.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when the package's app is absent. If the store intent also fails, that
            // failure is swallowed and the click does nothing.
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            AnimeDetailsActivity aED2 = host.observer.details;
            try {
                aED2.startActivity(storeIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either
            }
        }
    }
}
