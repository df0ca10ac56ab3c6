package com.alsavex.alaelnet.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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
        detailsController.pause().stop();

        assertTrue(TestBackend.await(() -> details.downloadRepository.historyDao.findAll().size() == 1));
        History history = details.downloadRepository.historyDao.findAll().get(0);
        assertEquals("Quiet Harbor", history.getTitle());

        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).setup();
        // The short clip has played through here; an ended title keeps no position, so the viewer
        // goes back into it and pauses there, then leaves.
        player.get().getPlayer().pause();
        player.get().getPlayer().seekTo(1);
        assertTrue(TestBackend.await(() -> player.get().getPlayer().getPlaybackState() == 3));
        player.pause().stop();
        assertTrue(TestBackend.await(() -> details.downloadRepository.resumeDao.findAll().size() == 1));
        assertEquals("1", details.downloadRepository.resumeDao.findAll().get(0).tmdb);

        // Back on the details, the resume bar shows the time left from the kept position.
        detailsController.start().resume();
        assertTrue(TestBackend.await(() -> details.binding.timeRemaining.getText().length() > 0));
    }
}
