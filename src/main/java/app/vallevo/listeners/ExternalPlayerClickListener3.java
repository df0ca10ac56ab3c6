/*
 * Click listener whose untyped target, data and extra fields are read differently per mode. Mode 0
 * plays an episode through an EpisodesAdapter.EpisodeViewHolder when streaming is enabled and then
 * dismisses the dialog passed as extra. Any other mode builds a VIEW intent for the stream at
 * position in a StreamItem list, aims it at one external video app package with title, poster and
 * HTTP header extras, and falls back to that app's store page when no activity can handle it.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.ui.animes.AnimeStreamsAdapter;

import java.util.ArrayList;

import app.episode.EpisodeDetail;
import streams.StreamItem;

public final class ExternalPlayerClickListener3 implements View.OnClickListener {
    private final int mode;
    private Object target;
    private Object data;
    private final int position;
    private Object extra;

    /**
     * Callers must pass objects that match the mode: for 0, an EpisodeViewHolder, an EpisodeDetail
     * and a Dialog; otherwise an AnimeStreamsAdapter, an ArrayList of StreamItem and a History. A
     * mismatch throws ClassCastException on click.
     */
    public ExternalPlayerClickListener3(Object target, Object data, int position, Object extra,int variant) {
        this.mode = variant;
        this.target = target;
        this.data = data;
        this.position = position;
        this.extra = extra;

    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:

                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder)target;
                EpisodeDetail episodeDetail = (EpisodeDetail)data;
                // A disabled stream only shows a toast and leaves the dialog open.
                if (episodeDetail.getStreamEnabled() != 1) {
                    Context context = episodeViewHolder.adapter.context;
                    Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is dismissed only after playEpisode has been called for this
                    // position.
                    episodeViewHolder.playEpisode(episodeDetail, this.position);
                    ((Dialog)extra).dismiss();
                }
                break;
            default:
                com.alsavex.alaelnet.ui.animes.AnimeStreamsAdapter animeStreamsAdapter = (com.alsavex.alaelnet.ui.animes.AnimeStreamsAdapter) target;
                Intent intent = new Intent("android.intent.action.VIEW");
                // position indexes the stream list; a position outside the list throws
                // IndexOutOfBoundsException before any activity is started.
                intent.setDataAndType(Uri.parse(((ArrayList<StreamItem>)data).get(this.position).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                History history = (History)extra;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                // The Referer and User-Agent from settings go into one bundle, which is attached
                // under both the platform HTTP headers extra and a plain headers key, so either
                // key carries the same values.
                Bundle bundle = new Bundle();

                bundle.putString("Referer", animeStreamsAdapter.resultObserver.activity.settingsManager.getSettings().getReferer());
                bundle.putString("User-Agent", animeStreamsAdapter.resultObserver.activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                    // setPackage limits the intent to that single package, so
                    // ActivityNotFoundException means it could not be resolved, and the store
                    // intent is tried next.
                    try {
                        animeStreamsAdapter.resultObserver.activity.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        // Web Video Cast is not installed, open its store page instead
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        // The market: scheme needs a store app. If none can handle it, nothing
                        // is opened.
                        marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        try {
                            animeStreamsAdapter.resultObserver.activity.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No store app is available either
                        }
                    }
                 break;
                }
    }
}
