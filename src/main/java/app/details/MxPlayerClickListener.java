/*
 * Opens the selected stream in MX Player through an explicit VIEW intent. The intent carries the
 * title, poster and the configured User-Agent header, and the chooser dialog is hidden once the
 * launch succeeds. If MX Player is missing, the tap opens its store page instead; if nothing
 * handles that either, the tap does nothing.
 */
package app.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.animes.AnimeStreamsAdapter;
import streams.StreamItem;

import java.util.ArrayList;

public final class MxPlayerClickListener implements View.OnClickListener {
    private final History history;
    private final Dialog dialog;
    private final AnimeStreamsAdapter presenter;
    private final ArrayList streams;
    private final int position;

    public MxPlayerClickListener(AnimeStreamsAdapter presenter, ArrayList streams, int position, History history, Dialog dialog) {
        this.presenter = presenter;
        this.streams = streams;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        AnimeStreamsAdapter presenter = this.presenter;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(((StreamItem) this.streams.get(this.position)).url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        History item = this.history;
        intent.putExtra("title", item.getTitle());
        intent.putExtra("poster", item.getPosterPath());
        Bundle bundle = new Bundle();
        AnimeDetailsActivity context = presenter.resultObserver.activity;
        bundle.putString("User-Agent", context.settingsManager.getSettings().getUserAgent());
        // The same header bundle goes under two keys, the standard Android HTTP headers extra and
        // a plain "headers" key, so the User-Agent is present under either name.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Runs only when startActivity did not throw, so after a failed launch the chooser
            // stays open for another choice.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // MX Player is not installed: open its store page instead
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                context.startActivity(intent2);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either
            }
        }
    }
}
