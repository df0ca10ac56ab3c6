/*
 * Checks the watch-an-ad path for each rewarded network named in default_rewarded_network_ads.
 * rewardPlaysTheMovie opens movie 1 signed in behind a passed licence check, picks the watch-ads
 * option in the unlock dialog, then follows the reward through the server list into the player.
 * The two tests differ only by the network name, and settingsBack clears the property after each.
 */
package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.MoviePage;
import testsupport.TestBackend;

/** "Watch an ad to play" on a free movie: the rewarded ad of the network the settings name unlocks the player. */
@RunWith(RobolectricTestRunner.class)
public class RewardedGateTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void settingsBack() {
        System.clearProperty("standin.setting.default_rewarded_network_ads");
    }

    private void rewardPlaysTheMovie(String network) throws Exception {
        // Set before the page opens, so the movie screen reads the chosen network when it builds.
        System.setProperty("standin.setting.default_rewarded_network_ads", network);
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        MovieDetailsActivity details = MoviePage.open("1", "Quiet Harbor");
        details.binding.favoriteButton.performClick(); // the play button, under the binding's name
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // A different latest dialog means the reward replaced the unlock dialog, so the server
        // list is read from the new one.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != unlock); // the reward opens the server list
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Laid out by hand so position 0 has a view holder to click.
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        servers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The player starts asynchronously once a server is chosen; peek keeps its intent queued
        // for the check below.
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unityAdsRewardPlaysTheMovie() throws Exception {
        rewardPlaysTheMovie("UnityAds");
    }

    @Test
    public void appLovinRewardPlaysTheMovie() throws Exception {
        rewardPlaysTheMovie("Applovin");
    }
}
