/*
 * Drives the episode-details page against the local test backend, using Robolectric. The first
 * test opens the page from a new-episode notice for series 11 and checks that the newest episode
 * shows. It then clicks the episode frame and advances the main looper through the up-next
 * countdown. After passing the ad gate and the player choice, it checks the playback request
 * handed to the player. The second test turns root detection on through a system property and
 * checks that the page warns and closes. The backend starts once per class, and each test calls
 * startBehindLicenceCheck before opening the page.
 */
package com.alsavex.alaelnet.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.google.gson.Gson;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import playback.PlaybackRequestFactory;
import testsupport.TestBackend;

/** A series' new-episode page: it shows the newest episode and, once "up next" has counted down, plays it. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsJobTest {

    /**
     * Runs once, before any test in the class, so every test can reach the backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void showsTheNewestEpisodeAndPlaysItWhenUpNextEnds() throws Exception {
        // Called before the activity is built, so the page's start-up checks run against the
        // backend.
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        EpisodeDetailsActivity page = openLanternStreetsNotice();
        // The content arrives asynchronously, so reading the views before the layout turns visible
        // would see empty text.
        TestBackend.await(() -> page.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("S02E3 : Episode 3", page.binding.episodeTitle.getText().toString());
        assertEquals(View.VISIBLE, page.binding.episodeFrame.getVisibility());

        page.binding.episodeFrame.performClick();
        // After 1.5 s of simulated main-looper time the countdown label is up but play has not
        // been pressed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(page.binding.upNextText.getText().toString().startsWith("Up Next in : "));
        // Four more seconds (5.5 s in all) take the countdown past its end, so the page presses
        // play on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The countdown pressed play: the rewarded-ad gate of the backend's settings, then the player sheet.
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Compares with the captured dialog, so the wait ends only when the gate has been replaced
        // by the player sheet.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != unlock);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        // getNextStartedActivity takes the intent off the queue, so each started activity is read
        // once.
        Intent play = shadowOf(page).getNextStartedActivity();

        PlaybackRequestFactory request = play.getParcelableExtra("easyplex_media_key");
        assertEquals(TestBackend.base + "files/clip.wav", request.url);
        assertEquals("11006", request.mediaId);
    }

    @Test
    public void withRootDetectionOnAnInstalledRootAppEndsTheApp() throws Exception {
        // Set before the page is built, so the page reads the setting as on when it starts.
        System.setProperty("standin.setting.root_detection", "1");
        try {
            TestBackend.startBehindLicenceCheck();
            // Installs an app whose package the root check matches, which leads to the warning
            // asserted below.
            TestBackend.installApp("com.topjohnwu.magisk", "Magisk");
            EpisodeDetailsActivity page = openLanternStreetsNotice();

            assertEquals(page.getString(R.string.root_warning), ShadowToast.getTextOfLatestToast());
            assertTrue(page.isFinishing());
        } finally {
            // Cleared in finally, so later tests in the same JVM run with root detection off even
            // if an assertion fails.
            System.clearProperty("standin.setting.root_detection");
        }
    }

    /** Opens the page as Lantern Street's new-episode notification opens it. */
    private static EpisodeDetailsActivity openLanternStreetsNotice() {
        // Parsed from JSON as a notification payload would be, carrying only the type "serie" and
        // serie_id "11".
        LatestEpisodes notice = new Gson().fromJson("{\"type\":\"serie\",\"serie_id\":\"11\"}", LatestEpisodes.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", notice);
        // setup() runs the activity through create, start and resume, so the returned page is
        // already showing.
        return Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().get();
    }
}
