/*
 * Tests that playing a movie writes watch history and a resume point, and that the details screen
 * reads that point back. Each test signs in behind the licence check, starts the player from the
 * details screen through the ad gate and the first server, then leaves the player and checks the
 * stored rows or the details' resume bar. One test records a stop from another device, and one
 * switches profiles so that stops are kept per profile. System properties changed by a test are
 * cleared in its finally block.
 */
package com.alsavex.alaelnet.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.AppInjector;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.users.ProfilesJobTest;
import com.alsavex.alaelnet.ui.users.UserProfiles;
import config.AdConfigProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import repository.AuthRepository;
import testsupport.MoviePage;
import testsupport.PlayerRun;
import testsupport.TestBackend;

/** A movie played from its details goes into the watch history, and its position comes back on the details as continue watching. */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aPlayedMovieIsInTheHistoryAndResumesFromItsDetails() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        Media movie = new Media();
        movie.setId("1");
        // The details get a Media carrying only the id; the rest, such as the title awaited next,
        // is loaded from the backend.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        ActivityController<MovieDetailsActivity> detailsController = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup();
        MovieDetailsActivity details = detailsController.get();
        TestBackend.await(() -> "Quiet Harbor".contentEquals(details.binding.titleText.getText()));
        details.binding.favoriteButton.performClick(); // the play button, under the binding's name
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog servers = ShadowDialog.getLatestDialog();
        servers.findViewById(R.id.view_watch_ads_to_play).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != servers);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The details are paused and stopped as they would be when the player covers them; the
        // history row is awaited only after that.
        detailsController.pause().stop();

        assertTrue(TestBackend.await(() -> details.downloadRepository.historyDao.findAll().size() == 1));
        History history = details.downloadRepository.historyDao.findAll().get(0);
        assertEquals("Quiet Harbor", history.getTitle());

        // The player is built from the intent the details started, so it plays the same movie the
        // history row names.
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).setup();
        // The short clip has played through here; an ended title keeps no position, so the viewer
        // goes back into it and pauses there, then leaves.
        player.get().getPlayer().pause();
        // Seeking to 1 ms gives the player a position short of the end, which can be kept.
        player.get().getPlayer().seekTo(1);
        // State 3 is ExoPlayer's STATE_READY, so the seek has finished before the player is left.
        assertTrue(TestBackend.await(() -> player.get().getPlayer().getPlaybackState() == 3));
        // Leaving the player writes the resume row, awaited next; its tmdb field holds the movie
        // id "1".
        player.pause().stop();
        assertTrue(TestBackend.await(() -> details.downloadRepository.resumeDao.findAll().size() == 1));
        assertEquals("1", details.downloadRepository.resumeDao.findAll().get(0).tmdb);

        // Back on the details, the resume bar shows the time left from the kept position.
        detailsController.start().resume();
        assertTrue(TestBackend.await(() -> details.binding.timeRemaining.getText().length() > 0));
    }

    @Test
    public void aStopMadeOnAnotherDeviceShowsNoProgressHere() throws Exception {
        // With resume_offline at "0" the resume data comes from the server, so the stop sent below
        // is what the details receive.
        System.setProperty("standin.setting.resume_offline", "0");
        try {
            TestBackend.startBehindLicenceCheck();
            TestBackend.signIn();
            // The same account stopped Quiet Harbor half way on its other device.
            AuthRepository account = AppInjector.component.get(AuthRepository.class);
            // The resume is sent through the same API service and API key the app uses, under a
            // different device name.
            account.apiService.sendMovieResume(AppInjector.component.get(AdConfigProvider.class).getSettings().apiKey,
                    0, "1", 0, 1800, 3600, "another-device", 0).blockingFirst();

            MovieDetailsActivity details = MoviePage.open("1", "Quiet Harbor");
            // Waiting until the resume data has arrived makes the two hidden checks below mean
            // something; before it arrives both views would be hidden anyway.
            assertTrue(TestBackend.await(() -> details.movieDetailViewModel.resumeLiveData.getValue() != null));
            assertFalse(details.binding.resumeProgressBar.isShown());
            assertFalse(details.binding.timeRemaining.isShown());
        } finally {
            System.clearProperty("standin.setting.resume_offline");
        }
    }

    /** Presses the page's Play, passes the gate with an ad and picks the first server: the player's start. */
    private static Intent play(MovieDetailsActivity details) throws Exception {
        View play = details.binding.favoriteButton; // the play button, under the binding's name
        // The play button must be shown and laid out, so a button hidden on this page fails the
        // test instead of being clicked unseen.
        assertTrue(play.isShown() && play.getWidth() > 0);
        play.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog gate = ShadowDialog.getLatestDialog();
        View watch = gate.findViewById(R.id.view_watch_ads_to_play);
        // The ad button in the gate is awaited in the same way before it is pressed.
        assertTrue(TestBackend.await(() -> watch.isShown() && watch.getWidth() > 0));
        watch.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != gate);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent is returned to the caller unbuilt, so callers decide how the player
        // run goes.
        assertTrue(TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null));
        return shadowOf(details).getNextStartedActivity();
    }

    /**
     * With profile selection on, a stop is kept for the profile that made it: another profile's page
     * shows no progress and its player starts at 0, while the first one's shows its point and resumes there.
     */
    @Test
    public void aProfilesStopIsKeptForThatProfileAlone() throws Exception {
        System.setProperty("standin.setting.profile_selection", "1");
        try {
            TestBackend.startBehindLicenceCheck();
            TestBackend.signIn();
            UserProfiles profiles = ProfilesJobTest.withProfiles("Kids", "Guest");
            ProfilesJobTest.choose(profiles, 0);
            // The first profile leaves the player at 700, which later shows as progress 70 and a
            // first seek to 700.
            new PlayerRun(play(MoviePage.open("1", "Quiet Harbor"))).leaveAt(700);

            ProfilesJobTest.choose(profiles, 1);
            MovieDetailsActivity guest = MoviePage.open("1", "Quiet Harbor");
            assertFalse(guest.binding.resumeProgressBar.isShown());
            // The other profile sees no resume bar, and its player's first seek is to 0.
            assertEquals(0L, new PlayerRun(play(guest)).firstSeek());

            ProfilesJobTest.choose(profiles, 0);
            MovieDetailsActivity kids = MoviePage.open("1", "Quiet Harbor");
            assertTrue(TestBackend.await(() -> kids.binding.resumeProgressBar.isShown()));
            assertEquals(70, kids.binding.resumeProgressBar.getProgress());
            assertEquals(700L, new PlayerRun(play(kids)).firstSeek());
        } finally {
            System.clearProperty("standin.setting.profile_selection");
        }
    }
}
