package app.ads2;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.episode.EpisodeDetail;

/**
 * Facebook interstitial listener for an episode of the player's resume section. The ad is shown
 * once loaded, and the episode plays when it is dismissed.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final ResumeSection.ResumeSectionHolder owner;
    public final InterstitialAd ad;
    public final EpisodeDetail item;
    public final int index;
    public final Context context;

    public FacebookAdListener(ResumeSection.ResumeSectionHolder owner, InterstitialAd ad, EpisodeDetail item, int index, Context context) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playEpisode(item, index, context);
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /** A row of the player's server list (StreamSection); the link callbacks reach the list through it. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final StreamSection outer;

        public ItemViewHolder(StreamSection outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
