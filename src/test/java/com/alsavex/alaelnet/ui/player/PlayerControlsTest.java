/*
 * Tests the player screen's own controls, each starting from the first episode of one series
 * played through the series page and its server list. playFirstEpisode signs in behind the licence
 * check, plays that episode and returns the player only once a media item is loaded; every test
 * then drives the player's buttons, panels or settings sheet and waits on the backend or player
 * state. Tests that change system properties or premium flags put them back afterwards, so each
 * test starts from the backend's defaults.
 */
package com.alsavex.alaelnet.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.SeriesPage;
import testsupport.TestBackend;

/** The player's own controls: the next episode, autoplay, and subtitles found by the title's IMDb id. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    /**
     * The backend is started once for the class; each test still signs in again through
     * playFirstEpisode.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void settingsBack() {
        // Clearing both properties after every test keeps a changed setting from reaching the next
        // test, whichever test set it.
        System.clearProperty("standin.setting.watch_ads_to_unlock");
        System.clearProperty("standin.setting.default_subtitle_provider");
    }

    /** Plays the first episode of Lantern Street's first season from the series page, the backend's watch-to-unlock sheet off. */
    private static EasyPlexMainPlayer playFirstEpisode() throws Exception {
        return playFirstEpisode(false);
    }

    /** The same, for a viewer whose account is paid (test code only) when paid. */
    private static EasyPlexMainPlayer playFirstEpisode(boolean paid) throws Exception {
        // With this setting at "0" the play press goes straight to the server list, so the dialog
        // read below is the server chooser rather than an unlock sheet.
        System.setProperty("standin.setting.watch_ads_to_unlock", "0");
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        // Marking the account paid comes after sign-in and before the series page opens, so the
        // page and player see the paid account.
        if (paid) TestBackend.markPaid();
        ValleVoActivity details = SeriesPage.open("11", "Lantern Street");
        SeriesPage.pressPlay(details, 0);
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // A RecyclerView makes no view holders until it is measured and laid out, so without these
        // two calls the holder lookup below returns null.
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        servers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The player is built from the intent the details screen started, so it gets the same
        // extras the app would pass.
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // Tests can assume a media item is already set in the player when this returns.
        TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null);
        return player;
    }

    @Test
    public void upNextPlaysTheFollowingEpisodeOfTheSeason() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();
        // The first episode's id is checked before the click, so the later id proves that Up next
        // moved playback on.
        assertEquals("11001", player.playbackRequest.episodeId);
        assertEquals(android.view.View.VISIBLE, player.binding.upNextButton.getVisibility());

        player.binding.upNextButton.performClick();

        assertTrue(TestBackend.await(() -> "11002".equals(player.playbackController.media.episodeId)));
    }

    /** Touches the player's Up next once it shows with its word. */
    private static void touchUpNext(EasyPlexMainPlayer player) throws InterruptedException {
        TextView upNext = player.binding.upNextButton;
        // Waiting for the button to be shown and laid out makes a click on a hidden or zero-size
        // view fail here instead of passing silently.
        assertTrue(TestBackend.await(() -> upNext.isShown() && upNext.getWidth() > 0));
        assertEquals(player.getString(R.string.up_next), upNext.getText().toString());
        upNext.performClick();
    }

    @Test
    public void upNextTwiceOfAPremiumSeriesPlaysTheThirdEpisodeForAPaidViewerAndNamesIt() throws Exception {
        // The series is marked premium for this test alone; the finally block sets it back to 0
        // whether or not an assertion fails.
        TestBackend.markPremium("11", 1);
        try {
            EasyPlexMainPlayer player = playFirstEpisode(true);
            assertEquals("11001", player.playbackRequest.episodeId);

            touchUpNext(player);
            assertTrue(TestBackend.await(() -> "11002".equals(player.playbackController.media.episodeId)));
            // The second touch starts from episode 2, so reaching episode 3 shows that Up next
            // follows the episode now playing, not the one first requested.
            touchUpNext(player);

            assertTrue(TestBackend.await(() -> "11003".equals(player.playbackController.media.episodeId)));
            // The title shows the season with two digits and the episode with none, as the
            // expected text gives it.
            assertEquals("S01E3 : Episode 3", player.binding.mediaTitle.getText().toString());
        } finally {
            TestBackend.markPremium("11", 0);
        }
    }

    @Test
    public void subtitlesAreFoundByTheEpisodeAndLoadedIntoThePlayer() throws Exception {
        // Opensubs is made the default provider, so the language list comes from the IMDb-id
        // search checked at the end.
        System.setProperty("standin.setting.default_subtitle_provider", "Opensubs");
        EasyPlexMainPlayer player = playFirstEpisode();

        player.binding.subtitlesButton.performClick();

        // The language chooser opens only after the search answers, so the test waits for an
        // AlertDialog before reading its list.
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("English", choices.getAdapter().getItem(0));
        shadowOf(choices).performItemClick(0);
        // Picking English sets the request's subtitle URL to the backend's sub.srt file.
        assertTrue(TestBackend.await(() -> (TestBackend.base + "files/sub.srt").equals(player.playbackRequest.subtitleUrl)));
        // The served path must carry the episode number, the title's IMDb id and the season, so a
        // search by title alone would fail here.
        assertTrue(TestBackend.served().contains("search/episode-1/imdbid-tt7100011/season-1"));
    }

    @Test
    public void theGenresPanelListsTheSeriesOfTheFirstGenre() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();

        player.binding.genresButton.performClick();

        // The adapter is set only when the genre answer arrives, so its presence marks the end of
        // the load.
        assertTrue(TestBackend.await(() -> player.binding.recyclerView.getAdapter() != null));
        assertEquals(android.view.View.VISIBLE, player.binding.genresLayout.getVisibility());
        // The pattern accepts any numeric genre id between showPlayer and sample-code.
        assertTrue(TestBackend.served().matches(".*genres/series/showPlayer/\\d+/sample-code.*"));
    }

    @Test
    public void theRelatedPanelShowsTheSeriesCast() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();

        player.binding.relatedButton.performClick();

        // The related panel is made visible at once on the click, while the cast list fills later,
        // so only the count is awaited.
        assertEquals(android.view.View.VISIBLE, player.binding.mediaLayout.getVisibility());
        assertTrue(TestBackend.await(() -> player.binding.castList.getAdapter().getItemCount() == 2));
    }

    @Test
    public void theEpisodesPanelListsTheSeasonAndPlaysThePickedEpisode() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();

        // The actions sheet's servers row opens the episodes panel of a series.
        player.binding.moreButton.performClick();
        // bottomSheetDialog exists only after moreButton has been pressed, so the two clicks must
        // stay in this order.
        player.bottomSheetDialog.findViewById(R.id.bottom_servers).performClick();
        RecyclerView episodes = player.binding.episodesList;
        // Three episodes must arrive before layout, or the holders for positions 0 to 2 would be
        // missing.
        assertTrue(TestBackend.await(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3));
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1000, 1000);
        for (int i = 0; i < 3; i++) {
            TextView title = episodes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.episodeTitle);
            assertEquals("Episode " + (i + 1), title.getText().toString());
        }
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking an episode closes the panel before the server choice is asked for.
        assertEquals(android.view.View.GONE, player.binding.episodesLayout.getVisibility());
        // The settings ask for a server choice: the viewer takes the episode's first server.
        ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Server 1 - English", servers.getAdapter().getItem(0));
        shadowOf(servers).performItemClick(0);

        assertTrue(TestBackend.await(() -> "11002".equals(player.playbackController.media.episodeId)));
        // The new episode plays from the backend's clip, read from the loaded media item's URI.
        assertEquals(TestBackend.base + "files/clip.wav", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Touches the autoplay switch once it shows whole with its word, sliding the control row to it first. */
    private static void touchAutoplay(EasyPlexMainPlayer player) {
        ViewGroup screen = (ViewGroup) player.getWindow().getDecorView();
        Switch autoplay = player.binding.autoplaySwitch;
        // Dragging from the restart button by half the screen width to the left slides the control
        // row so the autoplay switch comes into view.
        TestBackend.drag(screen, player.binding.restartButton, -screen.getWidth() / 2f, 0);
        Rect shown = new Rect();
        // The switch counts as fully shown only when its visible rectangle is as wide as the
        // switch itself, so a half-hidden switch fails here.
        assertTrue(autoplay.getGlobalVisibleRect(shown) && autoplay.getWidth() > 0 && shown.width() == autoplay.getWidth());
        assertEquals(player.getString(R.string.autoplay), autoplay.getText().toString());
        // A real touch through the window is used instead of performClick, so the touch must land
        // on the visible switch.
        TestBackend.touch(screen, autoplay);
    }

    /**
     * A fixed 360 by 640 dp screen makes the drag distance and the switch's visible width the same
     * on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void touchesOnTheAutoplaySwitchTurnAutoplayOnThenOff() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode();
        SharedPreferences preferences = player.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        touchAutoplay(player);
        // The default false means a true result can only come from the switch having written the
        // key.
        assertTrue(preferences.getBoolean("autoplay_check", false));
        assertEquals("Autoplay on", ShadowToast.getTextOfLatestToast());

        touchAutoplay(player);
        // Here the default is true, so reading false shows that the second touch wrote false.
        assertFalse(preferences.getBoolean("autoplay_check", true));
        assertEquals("Autoplay off", ShadowToast.getTextOfLatestToast());
    }
}
