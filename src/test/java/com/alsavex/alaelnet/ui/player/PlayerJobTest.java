package com.alsavex.alaelnet.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import org.junit.BeforeClass;
import org.junit.Test;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.MoviePage;
import testsupport.TestBackend;

/** The in-app player, behind a passed licence check: a signed-in viewer plays a movie from its details, with its subtitles. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Plays Quiet Harbor from its details, as a signed-in viewer, through its first server. */
    private static EasyPlexMainPlayer playQuietHarbor() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        MovieDetailsActivity details = MoviePage.open("1", "Quiet Harbor");
        details.binding.favoriteButton.performClick(); // the play button, under the binding's name
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog servers = ShadowDialog.getLatestDialog();
        // A free title for a non-subscriber: the rewarded ad unlocks it, then the server list.
        servers.findViewById(R.id.view_watch_ads_to_play).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != servers);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent play = shadowOf(details).getNextStartedActivity();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null);
        return player;
    }

    @Test
    public void playsAMovieFromItsDetailsWithItsSubtitles() throws Exception {
        EasyPlexMainPlayer player = playQuietHarbor();

        assertEquals(TestBackend.base + "files/clip.wav",
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertFalse(player.isFinishing());
        // The movie's own subtitles (media/substitle): the one in the preferred language loads.
        assertTrue(TestBackend.await(() -> (TestBackend.base + "files/sub.srt").equals(player.playbackRequest.subtitleUrl)));
        assertTrue(TestBackend.served().contains("media/substitle/1/"));
    }

    /**
     * Whether the player shows this cue text while it plays the first second again (the subtitle files' one cue).
     * Robolectric's AudioTrack takes the clip's sound at once; with the sound off, the player's clock runs at the
     * test's pace, so a cue shows for its time.
     */
    private static boolean showsAtStart(EasyPlexMainPlayer player, String text) throws Exception {
        Player exo = player.getPlayer();
        exo.setTrackSelectionParameters(exo.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        exo.seekTo(0);
        exo.play();
        return TestBackend.await(() -> exo.getCurrentCues().cues.stream().anyMatch(cue -> text.contentEquals(cue.text)));
    }

    @Test
    public void aPickedSubtitleShowsItsTextInThePlayer() throws Exception {
        EasyPlexMainPlayer player = playQuietHarbor();
        TestBackend.await(() -> (TestBackend.base + "files/sub.srt").equals(player.playbackRequest.subtitleUrl));
        assertTrue(showsAtStart(player, "Hello"));
        // Playing on past its progress ticks (each reads the screen's ad cue schedule).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The subtitles panel offers the movie's languages; the viewer picks French (a WebVTT file; English is SubRip).
        Dialog before = ShadowDialog.getLatestDialog();
        player.binding.subtitlesButton.performClick();
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != before));
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("French", choices.getAdapter().getItem(1));
        shadowOf(choices).performItemClick(1);

        assertTrue(showsAtStart(player, "Bonjour"));
        assertEquals(android.view.View.VISIBLE, player.binding.adViewGroup.getSubtitleView().getVisibility());
    }
}
