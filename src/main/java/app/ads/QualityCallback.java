/*
 * Resolver callback for an anime episode source at a chosen position, carrying the values the
 * player request needs, as computed by its creator. On a result it dismisses the adapter's
 * progress dialog. It then either shows a quality picker handled by AnimeStreamPlayCallback or
 * plays the first resolved url. That url goes through the ad player or into an anime playback
 * request built from the source at position.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.impl.et_2;
import com.applovin.impl.tt_2;

import adapters.QualityAdapter;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import streams.StreamItem;
import playback.PlaybackRequestFactory;
import resolver.QualityDialog;
import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LinksCallback directly, so it relies only on its own holder field on every path.
 */
public final class QualityCallback implements QualityDialog.LinksCallback {

    public final FeaturedAdapter.ViewHolder holder;
    public final Media media;
    /**
     * Index into the sources of the first season's first episode. The server, HLS flag, subtitle,
     * HLS link and start time all come from that source.
     */
    public final int position;
    /**
     * These precomputed values pass unchanged into the playback request or into
     * AnimeStreamPlayCallback.
     */
    public final String stringBuilder;
    public final String poster;
    public final Integer certification;
    public final String apiSeason;
    public final String apiTmdb;
    public final String tmdbID;
    public final String titleName;
    public final String newApiNum;
    public final String seasonTmdb;
    public final String backdropPath;
    /**
     * The boxed positions are unboxed on the direct path, so a null one throws there.
     */
    public final Integer startPosition;
    public final Integer endPosition;
    public final float rating;

    public QualityCallback(FeaturedAdapter.ViewHolder holder, Media media, int position, String stringBuilder, String poster,
            Integer certification, String apiSeason, String apiTmdb, String tmdbID, String titleName, String newApiNum,
            String seasonTmdb, String backdropPath, Integer startPosition, Integer endPosition, float rating) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.stringBuilder = stringBuilder;
        this.poster = poster;
        this.certification = certification;
        this.apiSeason = apiSeason;
        this.apiTmdb = apiTmdb;
        this.tmdbID = tmdbID;
        this.titleName = titleName;
        this.newApiNum = newApiNum;
        this.seasonTmdb = seasonTmdb;
        this.backdropPath = backdropPath;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> linkList, boolean checkRewarded) {
        FeaturedAdapter.ViewHolder holder = this.holder;
        // Dismissing a detached dialog can throw IllegalArgumentException, which is ignored so the
        // result is still handled. There is no isShowing check, so a result after Cancel is still
        // acted on.
        try {
            Dialog pDialog = holder.outer().progressDialog;
            if (pDialog != null) {
                pDialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
        }
        int qualityIndex = 0;
        // When checkRewarded is true, the qualities are offered in a picker, and a null list only
        // shows a toast. When it is false, the first resolved url plays straight away.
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
                dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.CloseClickListener(dialog, 0));
                // AnimeStreamPlayCallback gets the list, the position and every precomputed value,
                // so the chosen quality plays with the same request fields.
                adapter.itemClickCallback = new AnimeStreamPlayCallback(this, linkList, media, position, stringBuilder, poster,
                        certification, apiSeason, apiTmdb, tmdbID, titleName, newApiNum, seasonTmdb, backdropPath,
                        startPosition, endPosition, rating);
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
                String id = media.getId();
                List<StreamSource> sources = media.getSeasons().get(0).getEpisodes().get(0).getSources();
                // The server name of the source at position is passed as the link type.
                String linkType = sources.get(position).getServer();
                String sourcesLink = linkList.get(0).url;
                Integer premium = media.getPremium();
                int sourceTypes = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getHls();
                int startValue = startPosition;
                int endValue = endPosition;
                String genre = player.genreName;
                String name = media.getName();
                String subtitleLinkData = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getSubtitleLink();
                String hlsLinkData = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getHlsLink();
                int startTimeStamp = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(position).getStartTime();
                // Request type is "anime" and no external id is passed. genreName is whatever the
                // adapter last stored, since no genre loop runs here.
                player.playbackData = PlaybackRequestFactory.create(id, null, linkType, "anime", stringBuilder, sourcesLink, poster, null,
                        certification, apiSeason, apiTmdb, tmdbID, titleName, newApiNum, null, seasonTmdb, premium, sourceTypes,
                        null, backdropPath, startValue, endValue, genre, name, rating, subtitleLinkData, hlsLinkData, startTimeStamp);
                // The request is kept on the adapter and put into the intent together with the
                // media.
                Intent mpIntent = new Intent(player.context, EasyPlexMainPlayer.class);
                mpIntent.putExtra("easyplex_media_key", player.playbackData);
                mpIntent.putExtra("movie", media);
                player.context.startActivity(mpIntent);
            }
        }
    }

    @Override
    public void onError() {
        // The error handling is posted to the main looper, so it runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new com.mobilefuse.sdk.internal.a_2(this, 1));
    }
}
