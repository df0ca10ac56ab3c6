/*
 * Resolver callback for an episode source chosen by position. It dismisses the adapter's progress
 * dialog, then either lists the resolved qualities for the user or plays the first resolved url.
 * Playback always uses the first episode of the first season, through the ad player or through
 * startEpisodePlayer with the source at position.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import adapters.QualityAdapter;
import app.episode.EpisodeDetail;
import app.ui.listeners.CloseClickListener;
import streams.StreamItem;
import resolver.QualityDialog;
import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends the holder's abstract MediaSourceCallback, which keeps the holder as viewHolder for the
 * error path; this class also keeps its own holder field.
 */
public final class MediaSourceCallback extends FeaturedAdapter.ViewHolder.MediaSourceCallback {

    public final FeaturedAdapter.ViewHolder holder;
    public final Media media;
    /**
     * Index into the first episode's sources. The direct path passes that source to
     * startEpisodePlayer for its HLS flag, subtitle and start time.
     */
    public final int position;

    public MediaSourceCallback(FeaturedAdapter.ViewHolder holder, Media media, int position) {
        super(holder);
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> linkList, boolean checkRewarded) {
        FeaturedAdapter.ViewHolder holder = this.holder;
        // Dismissing a detached dialog can throw IllegalArgumentException, which is ignored. No
        // isShowing check is made here, so the result is handled even after the dialog was
        // cancelled.
        try {
            Dialog pDialog = holder.outer().progressDialog;
            if (pDialog != null) {
                pDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        int position = this.position;
        Media media = this.media;
        int qualityIndex = 0;
        // With checkRewarded, a null list only shows a toast; otherwise the qualities go to a
        // picker whose choice StreamChoiceCallback handles with the same position.
        if (checkRewarded) {
            if (linkList != null) {
                int size = linkList.size();
                String[] categories = new String[size];
                for (int i = 0; i < linkList.size(); i++) {
                    categories[i] = linkList.get(i).quality;
                }
                Context context = holder.outer().context;
                Dialog dialog = new Dialog(context);
                RecyclerView rv = (RecyclerView) et_2.c(0,
                        com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog_quality, false), dialog,
                        R.id.recyclerView);
                rv.setLayoutManager(new LinearLayoutManager(holder.outer().context));
                ArrayList qualityList = new ArrayList<>(size);
                String quality;
                for (; qualityIndex < size; qualityIndex = a2.a_2.c(quality, qualityList, quality, qualityIndex, 1)) {
                    quality = categories[qualityIndex];
                }
                List categoryList = Collections.unmodifiableList(qualityList);
                QualityAdapter adapter = new QualityAdapter(categoryList);
                rv.setAdapter(adapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog, 2));
                adapter.itemClickCallback = new StreamChoiceCallback(this, linkList, media, position);
                dialog.show();
            } else {
                Toast.makeText(holder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            FeaturedAdapter player = holder.outer();
            // Ads are shown unless disabled in the settings or the user is premium
            if ((holder.outer().appConfig.getSettings().getPlayerAdsMode() == 0) & (tt_2.c(player.profileSource) != 1)) {
                Context context = player.context;
                // Both paths read linkList.get(0), so an empty list throws.
                String sourcesLink = linkList.get(0).url;
                EpisodeDetail episodeDetail = media.getSeasons().get(0).getEpisodes().get(0);
                AppUtils.playEpisodeWithAds(context, sourcesLink, episodeDetail);
            } else {
                // Needs at least one season and episode, and a source at position in that episode.
                FeaturedAdapter.ViewHolder.startEpisodePlayer(holder, linkList.get(0).url, media.getSeasons().get(0).getEpisodes().get(0), media,
                        media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position));
            }
        }
    }

    @Override
    public void onError() {
        // The error handling is posted to the main looper, so it runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new com.amazon.device.ads.r_2(this, 7));
    }
}
