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
public final class MxPlayerClickListener2 implements View.OnClickListener {
    public final AnimeDetailsHost activity;
    public final History manager;
    public final ArrayList chapterList;
    public final Dialog loader;
    public final int view;

    public MxPlayerClickListener2(AnimeDetailsHost mediaCallback, ArrayList chapterList, int view, History manager, Dialog loader) {
        this.activity = mediaCallback;
        this.chapterList = chapterList;
        this.view = view;
        this.manager = manager;
        this.loader = loader;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.loader;
        AnimeDetailsHost historyCallback = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(((StreamItem) chapterList.get(this.view)).url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        History details = this.manager;
        intent.putExtra("title", details.getTitle());
        intent.putExtra("poster", details.getPosterPath());
        Bundle args = new Bundle();
        AnimeDetailsActivity host = historyCallback.observer.details;
        // This entry is filled from getUserAgent(), and no Referer entry is sent.
        args.putString("User-Agent", host.settings.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", args);
        intent.putExtra("headers", args);
        intent.putExtra("secure_uri", true);
        try {
            host.startActivity(intent);
            // dismiss() runs only after startActivity returns. When the app is missing, the sheet
            // stays up while the store opens.
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            // Reached only when the package is not installed. The market: URI asks a store app to
            // show it.
            Intent intent4 = new Intent("android.intent.action.VIEW");
            intent4.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            AnimeDetailsActivity aED = historyCallback.observer.details;
            try {
                aED.startActivity(intent4);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either
            }
        }
    }
}
