/*
 * Holds the player activity, configuration, token manager and content repository shared by the
 * live channel rows, and builds the playback request for a picked channel. Each row holder keeps
 * the screen. Its static startPlayback reads the first video of the first episode of the first
 * media source and hands the request to the EasyPlexMainPlayer hosting the list. Both ad-end
 * handlers lead to that same call.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.episode.StreamSource;
import config.AdConfigProvider;
import managers.TokenManager;
import playback.PlaybackRequestFactory;
import repository.ContentRepository;

/**
 * The live channels listed in the player. A picked channel is fetched (StreamClickListener), checked
 * by MediaPlayObserver and, after an ad where one is due, played in the same player.
 */
public class MainPlaybackScreen {
    public final Context context;
    public final Activity activity;
    public final AdConfigProvider adConfigProvider;
    public final AdConfigProvider dataProvider;
    public final AdConfigProvider settingsManager;
    public final AdConfigProvider adManager;
    public final TokenManager authManager;
    public final ContentRepository streamRepository;
    public MaxInterstitialAd maxInterstitialAd;

    /**
     * One AdConfigProvider fills four fields, so dataProvider, settingsManager and adManager all
     * refer to the same object as adConfigProvider. Likewise, context and activity are the same
     * activity.
     */
    public MainPlaybackScreen(Activity activity, AdConfigProvider adConfigProvider, TokenManager authManager, ContentRepository streamRepository) {
        this.context = activity;
        this.activity = activity;
        this.adConfigProvider = adConfigProvider;
        this.dataProvider = adConfigProvider;
        this.settingsManager = adConfigProvider;
        this.adManager = adConfigProvider;
        this.authManager = authManager;
        this.streamRepository = streamRepository;
    }

    /** A row of the list; the observer and the ad listeners reach the screen through it. */
    public static class MainPlaybackCallback extends RecyclerView.ViewHolder {
        public final MainPlaybackScreen screen;
        public final MainPlaybackScreen outer;
        public final MainPlaybackScreen mainPlaybackScreen;

        public MainPlaybackCallback(MainPlaybackScreen screen, @NonNull View itemView) {
            super(itemView);
            this.screen = screen;
            this.outer = screen;
            this.mainPlaybackScreen = screen;
        }

        /** Plays the channel's first source, the one MediaPlayObserver checked. */
        public static void startPlayback(MainPlaybackCallback callback, Media media) {
            // Requires an entry at index 0 of the sources, of that source's episodes and of that
            // episode's videos; any empty list throws IndexOutOfBoundsException.
            StreamSource video = media.getMediaSources().get(0).getEpisodes().get(0).getVideos().get(0);
            // The request carries the channel name, the fixed type string "streaming", the poster
            // path where InterstitialPlaybackScreen puts a backdrop, a 0f rating, the premium flag
            // and the video's HLS and DRM values. Every other slot is null or zero.
            PlaybackRequestFactory request = PlaybackRequestFactory.create(
                    media.getId(), null, null,
                    "streaming", media.getName(),
                    video.getLink(), media.getPosterPath(), null,
                    null, null, null, null, null, null, null,
                    null, media.getPremium(), video.getHls(), null, null, 0, 0, null, null,
                    0f, video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm());
            ((EasyPlexMainPlayer) callback.screen.activity).startPlayback(request);
        }

        /**
         * Both ad-end callbacks lead to the same playback, so which event the ad network reports
         * does not change what plays.
         */
        public static void handleAdClosed(MainPlaybackCallback callback, Media media) {
            startPlayback(callback, media);
        }

        public static void handleAdCompleted(MainPlaybackCallback callback, Media media) {
            startPlayback(callback, media);
        }
    }
}
