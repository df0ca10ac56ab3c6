/*
 * Carries the episode, its index and the context from a resume-section row into an AppLovin MAX
 * callback. When the interstitial is hidden, they go back to the row's playEpisode. Every other
 * callback, including load and display failures, does nothing.
 */
package app.ads2;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.episode.EpisodeDetail;

/**
 * AppLovin MAX listener for an episode of the player's resume section. The episode plays once the
 * interstitial is hidden.
 */
public final class AppLovinAdListener implements MaxAdListener {
    public final ResumeSection.ResumeSectionHolder owner;
    public final EpisodeDetail item;
    public final int index;
    public final Context context;

    public AppLovinAdListener(int index, Context context, EpisodeDetail item, ResumeSection.ResumeSectionHolder owner) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // This is the only callback that goes on to the episode, so an ad that fails to load or
        // display never plays it through this listener.
        owner.playEpisode(item, index, context);
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
