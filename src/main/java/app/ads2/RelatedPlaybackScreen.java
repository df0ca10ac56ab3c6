package app.ads2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.model.stream.StreamLink;
import app.ui.AppConstants;
import config.AdConfigProvider;
import managers.ProfileManager;
import resolver.QualityDialog;

/**
 * The related titles shown in the player. A title the user picks (after an ad or the premium
 * checks of RelatedMediaPlayObserver) plays in the same player; a link of a supported host is
 * resolved first.
 */
public class RelatedPlaybackScreen extends InterstitialPlaybackScreen {
    public final AdConfigProvider adConfigProvider;
    public final AdConfigProvider provider;
    public final AdConfigProvider adManager;
    public final ProfileManager authManager;
    public MaxInterstitialAd applovinInterstitialAd;

    public RelatedPlaybackScreen(Activity activity, AdConfigProvider adConfigProvider, ProfileManager authManager) {
        super(activity, adConfigProvider);
        this.adConfigProvider = adConfigProvider;
        this.provider = adConfigProvider;
        this.adManager = adConfigProvider;
        this.authManager = authManager;
    }

    /** After a rewarded ad has been watched the chosen media plays. */
    public static void onRewardEarned(RelatedPlaybackScreen screen, Media media) {
        startPlayback(screen, media);
    }

    @Override
    public void play(Media media) {
        StreamLink video = media.getVideos().get(0);
        if (video.getSupportedHosts() == 1) {
            QualityDialog qualityDialog = new QualityDialog(context);
            QualityDialog.baseUrl = AppConstants.mainBaseUrl;
            qualityDialog.callback = new QualityCallback(this, media);
            qualityDialog.resolve(video.getLink());
        } else {
            playMedia(media, video.getLink());
        }
    }

    /** A row of the list; the ad listeners reach the screen through it. */
    public static class RelatedPlaybackCallback extends RecyclerView.ViewHolder {
        public final RelatedPlaybackScreen screen;
        public final RelatedPlaybackScreen outer;
        public final RelatedPlaybackScreen relatedPlaybackScreen;

        public RelatedPlaybackCallback(RelatedPlaybackScreen screen, @NonNull View itemView) {
            super(itemView);
            this.screen = screen;
            this.outer = screen;
            this.relatedPlaybackScreen = screen;
        }
    }
}
