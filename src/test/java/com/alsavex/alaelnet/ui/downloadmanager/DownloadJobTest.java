package com.alsavex.alaelnet.ui.downloadmanager;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import com.alsavex.alaelnet.data.local.entity.Download;
import com.alsavex.alaelnet.di.AppInjector;
import dao.DownloadsDao;
import java.util.ArrayList;
import java.util.List;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.TestBackend;

/** Downloading a movie from its details, behind a passed licence check: the chosen link is kept in the app's downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void downloadsAMovie() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        Media movie = new Media();
        movie.setId("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        TestBackend.await(() -> "Quiet Harbor".contentEquals(details.binding.titleText.getText()));
        details.binding.downloadButton.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog unlock = ShadowDialog.getLatestDialog();
        // A free title for a non-subscriber: the rewarded ad unlocks the download list.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != unlock);
        RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers);
        links.measure(0, 0);
        links.layout(0, 0, 1000, 1000);
        links.findViewHolderForAdapterPosition(0).itemView.performClick();

        DownloadsDao downloads = AppInjector.component.get(DownloadsDao.class);
        List<Download> kept = new ArrayList<>();
        TestBackend.await(() -> {
            kept.clear();
            kept.addAll(downloads.getDownloads().blockingFirst());
            return !kept.isEmpty();
        });
        assertEquals(1, kept.size());
        assertEquals("Quiet Harbor", kept.get(0).getName());
        assertEquals(TestBackend.base + "files/clip.wav", kept.get(0).getLink());
    }
}
