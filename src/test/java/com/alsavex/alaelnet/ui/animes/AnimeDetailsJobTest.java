/*
 * Runs the anime details screen against the test backend; every test first passes the licence
 * check through TestBackend, and most also sign in. The tests open a title through AnimePage, then
 * play, download or resume episodes by tapping through the dialogs the screen shows in turn: an ad
 * gate, a server list, a progress wait, a premium notice or a server choice. Helpers chain these
 * steps and return the player's intent, which assertPlaysTheClip then runs in EasyPlexMainPlayer.
 * watch and awaitResume link a finished playback to the page's Play button resuming that episode.
 */
package com.alsavex.alaelnet.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ClickActionListener;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import playback.PlaybackRequestFactory;
import testsupport.AnimePage;
import testsupport.TestBackend;

/** Anime details, behind a passed licence check: the screen loads the title and its first season from the backend and stays open. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void opensAnAnimeAndShowsItsDetails() throws Exception {
        TestBackend.startBehindLicenceCheck();
        AnimeDetailsActivity details = AnimePage.open("21", "Sky Fox");
        assertEquals("Sky Fox", details.binding.titleText.getText().toString());
        // The page's first season is selected as it lays out: its episodes and the details show.
        assertEquals(2, AnimePage.firstSeasonEpisodes(details, 2).getAdapter().getItemCount());
        // The detail container being shown and the progress bar gone mark the end of loading;
        // isFinishing being false shows the screen did not close itself.
        assertEquals(View.VISIBLE, details.binding.detailContainer.getVisibility());
        assertEquals(View.GONE, details.binding.progressBar.getVisibility());
        assertFalse(details.isFinishing());
    }

    @Test
    public void playsAnEpisodeOfAPickedSeason() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        AnimeDetailsActivity details = AnimePage.open("21", "Sky Fox");
        Intent play = playSecondEpisode(details);
        // The intent carries a PlaybackRequestFactory under easyplex_media_key; 21002 is the id
        // the backend gives Sky Fox's second episode.
        assertEquals("21002", ((PlaybackRequestFactory) play.getParcelableExtra("easyplex_media_key")).episodeId);
        // The player started from that intent must also stay open.
        assertFalse(assertPlaysTheClip(play).isFinishing());
    }

    @Test
    public void aDownloadLinkThatFailsToResolveClosesTheWaitAndAsksForAnotherServer() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        RecyclerView list = AnimePage.firstSeasonEpisodes(AnimePage.open("21", "Sky Fox"), 2);
        // Position 0's download button starts the download path rather than playback.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadButton).performClick();
        // The rewarded ad unlocks the download servers; the second is a host's player page without media.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 1000 layout then creates the
        // view holders that the dialog's list would not have in Robolectric; position 1 is the
        // server described above.
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        servers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The server pick shows a ProgressDialog; keeping a reference lets the check below see
        // that it was dismissed after the failure.
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        String message = "حدث خطأ أثناء المعالجة. جرب سيرفر أخر.";
        // Waits for the expected failure toast; the assertions below then check its text and that
        // the wait dialog is no longer showing.
        TestBackend.await(() -> message.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(wait.isShowing());
    }

    @Test
    public void anUnpaidViewersSheetPlayOfAPremiumAnimeEpisodeGivesThePremiumDialog() throws Exception {
        // The backend is started once for the whole class, so the premium mark on anime 22 is
        // undone in finally for the other tests.
        TestBackend.markPremium("22", 1);
        try {
            TestBackend.startBehindLicenceCheck();
            TestBackend.signIn();
            AnimeDetailsActivity details = AnimePage.open("22", "Metal Bloom");
            // Tapping the episode row's itemLayout, not its play button, opens a sheet dialog
            // whose PlayButtonIcon is its Play.
            AnimePage.firstSeasonEpisodes(details, 2).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLayout).performClick();
            TextView play = ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon);
            // The width is nonzero only once the sheet is laid out, so the click below reaches a
            // shown button.
            assertTrue(TestBackend.await(() -> play.isShown() && play.getWidth() > 0));
            assertEquals(details.getString(R.string.lecture), play.getText().toString());
            play.performClick();

            // The premium notice is a dialog using the platform's message id, and no activity may
            // have started.
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(details.getString(R.string.premium_required), message.getText().toString());
            assertNull(shadowOf(details).peekNextStartedActivity());
        } finally {
            TestBackend.markPremium("22", 0);
        }
    }

    /** Plays the first season's second episode from the page's list, through the ad gate and the server list; returns the player's intent. */
    private static Intent playSecondEpisode(AnimeDetailsActivity details) throws InterruptedException {
        RecyclerView list = AnimePage.firstSeasonEpisodes(details, 2);
        // The gate dialog appears at once on the play click, so getLatestDialog is read right
        // after it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playButton).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // A different latest dialog means the server list has replaced the gate; firstServer reads
        // it.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != unlock);
        return firstServer(details);
    }

    /** Takes the first server of the shown server list; returns the player's intent. */
    private static Intent firstServer(AnimeDetailsActivity details) throws InterruptedException {
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Laid out by hand, as in the download test, so that position 0 has a view holder.
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        servers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek waits without consuming; the get then removes the intent so later peeks see only
        // newer starts.
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void thePagesPlayResumesTheWatchedEpisodeAfterTheGate() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        AnimeDetailsActivity details = AnimePage.open("21", "Sky Fox");
        // watch is given the played intent so it can build the player and record history before
        // the page's Play is checked.
        watch(details, playSecondEpisode(details));

        // Back on the page, its Play resumes the watched episode: the gate, then the player with that episode.
        awaitResume(details);
        // The dialog shown before the touch is kept so the wait below accepts only a newer one.
        Dialog before = ShadowDialog.getLatestDialog();
        touchPlay(details);
        // The gate is the shown dialog.
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null));
        View watchAd = ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play);
        // The watch-ad view must be shown and have a width before its click, because the gate
        // dialog may not be laid out yet.
        assertTrue(TestBackend.await(() -> watchAd.isShown() && watchAd.getWidth() > 0));
        watchAd.performClick();
        Intent resume = serverThenAppPlayer(details);
        // The resumed intent names the same episode watched earlier, 21002.
        assertEquals("21002", ((PlaybackRequestFactory) resume.getParcelableExtra("easyplex_media_key")).episodeId);
        assertPlaysTheClip(resume);
    }

    @Test
    public void aPaidViewersPlayResumesAWatchedPremiumAnimeWithoutTheGate() throws Exception {
        TestBackend.markPremium("22", 1);
        try {
            TestBackend.startBehindLicenceCheck();
            TestBackend.signIn();
            // markPaid makes the viewer paid, so the play below goes to the server list without
            // the ad gate that playSecondEpisode passes through.
            TestBackend.markPaid();
            AnimeDetailsActivity details = AnimePage.open("22", "Metal Bloom");
            // No gate dialog is tapped here: firstServer reads the server list straight away.
            AnimePage.firstSeasonEpisodes(details, 2).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playButton).performClick();
            watch(details, firstServer(details));

            awaitResume(details);
            touchPlay(details);
            // touchPlay leads straight to the server choice, with no gate in between.
            Intent resume = serverThenAppPlayer(details);
            assertEquals("22002", ((PlaybackRequestFactory) resume.getParcelableExtra("easyplex_media_key")).episodeId);
            assertPlaysTheClip(resume);
        } finally {
            TestBackend.markPremium("22", 0);
        }
    }

    /** Plays the player's intent until the page keeps the episode in the watch history, then leaves the player. */
    private static void watch(AnimeDetailsActivity details, Intent play) throws InterruptedException {
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup();
        // Waits until the player has a current media item, that is, until it has loaded the
        // episode.
        TestBackend.await(() -> player.get().getPlayer().getCurrentMediaItem() != null);
        // Pausing and stopping the activity controller takes the player through those lifecycle
        // steps before the wait on the page's history DAO.
        player.pause().stop();
        // A single entry is expected: the episode just played.
        TestBackend.await(() -> details.contentRepository.historyDao.findAll().size() == 1);
    }

    /** Starts the player with play and checks that it plays the backend's clip; returns the player. */
    private static EasyPlexMainPlayer assertPlaysTheClip(Intent play) throws InterruptedException {
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        assertTrue(TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null));
        // localConfiguration holds the MediaItem's playback URI, compared here with the clip path
        // under the backend's base address.
        assertEquals(TestBackend.base + "files/clip.wav", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        return player;
    }

    /** Waits until the page has learnt of the watched episode from its history, which makes its Play resume that episode. */
    private static void awaitResume(AnimeDetailsActivity details) throws InterruptedException {
        // The sign waited for is the Play button's click listener having become a
        // ClickActionListener.
        assertTrue(TestBackend.await(() -> shadowOf(details.binding.playButton).getOnClickListener() instanceof ClickActionListener));
    }

    /** Presses the page's Play once it shows with its word. */
    private static void touchPlay(AnimeDetailsActivity details) {
        View play = details.binding.playButton;
        assertTrue(play.isShown() && play.getWidth() > 0);
        // The Play button is a ViewGroup whose first child is the TextView showing the lecture
        // string.
        assertEquals(details.getString(R.string.lecture), ((TextView) ((ViewGroup) play).getChildAt(0)).getText().toString());
        play.performClick();
    }

    /** The settings ask for a server choice: the viewer takes the episode's server, then the app's own player; returns the player's intent. */
    private static Intent serverThenAppPlayer(AnimeDetailsActivity details) throws InterruptedException {
        // The server choice is an androidx AlertDialog list; exactly one entry, Server 1, is
        // expected, and its row must be laid out before the click.
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertTrue(TestBackend.await(() -> servers.getChildCount() == 1 && servers.getChildAt(0).getWidth() > 0));
        assertEquals("Server 1", ((TextView) servers.getChildAt(0)).getText().toString());
        // performItemClick picks entry 0 as a tap on the list would, after which a dialog with the
        // app-player option appears.
        shadowOf(servers).performItemClick(0);
        View appPlayer = ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer);
        assertTrue(TestBackend.await(() -> appPlayer.isShown() && appPlayer.getWidth() > 0));
        assertEquals(details.getString(R.string.play_with_app), ((TextView) ((ViewGroup) appPlayer).getChildAt(0)).getText().toString());
        // Its first child reads play_with_app; clicking it starts the player, whose intent is
        // taken below.
        appPlayer.performClick();
        assertTrue(TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null));
        return shadowOf(details).getNextStartedActivity();
    }
}
