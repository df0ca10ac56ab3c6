/*
 * Passes LevelPlay interstitial events back to the resume-section row. Closing the ad calls the
 * row's playEpisode with the stored episode, index and context. Load and show failures do nothing
 * here.
 */
package app.ads2;

import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.episode.EpisodeDetail;

/**
 * LevelPlay interstitial listener for an episode of the player's resume section. The episode plays
 * once the ad is closed.
 */
public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final ResumeSection.ResumeSectionHolder owner;
    public final EpisodeDetail item;
    public final int index;
    public final Context context;

    /**
     * The argument order differs from the field order: index and context come first, and owner
     * comes last.
     */
    public IronSourceAdListener(int index, Context context, EpisodeDetail item, ResumeSection.ResumeSectionHolder owner) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        owner.section.settingsManager.get().getIronsourceInterstitialId();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Only this callback continues to the episode, so playback waits for the ad's close event.
        owner.playEpisode(item, index, context);
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
