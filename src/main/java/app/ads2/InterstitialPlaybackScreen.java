package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.model.stream.StreamLink;
import config.AdConfigProvider;
import playback.PlaybackRequestFactory;

/**
 * A media list of the player whose picks are preceded by an interstitial. Once the ad is over
 * (closed, dismissed or completed) the picked media plays in the same player.
 */
public class InterstitialPlaybackScreen {
    public final Context context;
    public final Activity activity;
    public final AdConfigProvider settingsProvider;
    public final AdConfigProvider settingsManager;
    public MaxInterstitialAd maxInterstitialAd;

    public InterstitialPlaybackScreen(Activity activity, AdConfigProvider settingsProvider) {
        this.context = activity;
        this.activity = activity;
        this.settingsProvider = settingsProvider;
        this.settingsManager = settingsProvider;
    }

    /** Plays the media in the player (after the ad, where one was due). */
    public static void startPlayback(InterstitialPlaybackScreen screen, Media media) {
        screen.play(media);
    }

    /** Plays the first video of the media. */
    public void play(Media media) {
        StreamLink video = media.getVideos().get(0);
        playMedia(media, video.getLink());
    }

    /** Hands the media with the given link to the player. */
    public void playMedia(Media media, String link) {
        StreamLink video = media.getVideos().get(0);
        PlaybackRequestFactory request = PlaybackRequestFactory.create(
                media.getId(), null, null,
                "0", media.getTitle(),
                link, media.getBackdropPath(), null,
                null, null, null, null, null, null, null,
                null, media.getPremium(), video.getHls(), media.getExternalId(), media.getPosterPath(), 0, 0, null, null,
                media.getVoteAverage(), video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm());
        ((EasyPlexMainPlayer) activity).startPlayback(request);
    }

    public static void continuePlayback(InterstitialPlaybackScreen screen, Media media) {
        startPlayback(screen, media);
    }

    public static void handleAdDismissed(InterstitialPlaybackScreen screen, Media media) {
        startPlayback(screen, media);
    }

    /** A row of the list; the ad listeners reach the screen through it. */
    public static class InterstitialPlaybackCallback extends RecyclerView.ViewHolder {
        public final InterstitialPlaybackScreen screen;
        public final InterstitialPlaybackScreen interstitialPlaybackScreen;

        public InterstitialPlaybackCallback(InterstitialPlaybackScreen screen, @NonNull View itemView) {
            super(itemView);
            this.screen = screen;
            this.interstitialPlaybackScreen = screen;
        }
    }
}
