package com.alsavex.alaelnet.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import playback.PlaybackRequestFactory;
import testsupport.AnimePage;
import testsupport.TestBackend;

/** An anime episode's unlock through the network the settings name: the gate shows the network's ad, and its end plays the episode (its first server). */
@RunWith(RobolectricTestRunner.class)
public class AnimeRewardedGateTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void settingsBack() {
        System.clearProperty("standin.setting.default_rewarded_network_ads");
        System.clearProperty("standin.setting.ad_unit_id_rewarded");
    }

    /** The second episode's gate, its watch-ad button tapped. */
    private AnimeDetailsActivity tapWatchAd(String network) throws Exception {
        System.setProperty("standin.setting.default_rewarded_network_ads", network);
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        AnimeDetailsActivity details = AnimePage.open("21", "Sky Fox");
        RecyclerView list = AnimePage.firstSeasonEpisodes(details, 2);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playButton).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        return details;
    }

    private void rewardPlaysTheEpisode(String network) throws Exception {
        AnimeDetailsActivity details = tapWatchAd(network);
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals("21002", ((PlaybackRequestFactory) play.getParcelableExtra("easyplex_media_key")).episodeId);
    }

    @Test
    public void anAppLovinRewardPlaysTheEpisode() throws Exception {
        rewardPlaysTheEpisode("Applovin");
    }

    /** Facebook's gate is an interstitial: loaded, shown, and its dismissal plays. */
    @Test
    public void aFacebookInterstitialPlaysTheEpisode() throws Exception {
        rewardPlaysTheEpisode("Facebook");
    }

    /** Without an ad unit AdMob's ad fails to load: the gate only says so, and nothing plays. */
    @Test
    public void anAdMobAdThatFailedToLoadOnlySaysItWasNotReady() throws Exception {
        System.setProperty("standin.setting.ad_unit_id_rewarded", "");
        AnimeDetailsActivity details = tapWatchAd("Admob");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
