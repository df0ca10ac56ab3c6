package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.MediaAdapter2;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.ContextHolder;
import app.model.HomeData;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.HomeScreen;
import testsupport.TestBackend;

/** The home feed from the app's start: its rows fill from the backend and a tapped title opens its details screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static HomeFragment2 home;

    private static HomeFragment2 startHome() throws Exception {
        home = HomeScreen.start();
        assertTrue(TestBackend.await(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        return home;
    }

    private static List<String> titles(RecyclerView row) {
        row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 4000, 800);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            shown.add(((TextView) row.getChildAt(i).findViewById(R.id.movietitle)).getText().toString());
        }
        return shown;
    }

    private static Intent tap(RecyclerView row, String title) {
        int at = titles(row).indexOf(title);
        ((ContextHolder.ItemViewHolder) row.findViewHolderForAdapterPosition(at)).binding.itemLayout.performClick();
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void theFeedFillsFromTheBackendAndATitleOpensTheDetailsOfItsType() throws Exception {
        startHome();
        assertEquals(List.of("Quiet Harbor", "The Clockmaker", "Lantern Street", "Metal Bloom"), titles(home.binding.featuredRecycler));
        assertEquals(4, titles(home.binding.latestRecycler).size());

        Intent movie = tap(home.binding.featuredRecycler, "Quiet Harbor");
        assertEquals(MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("1", ((Media) movie.getParcelableExtra("movie")).getId());
        assertEquals(ValleVoActivity.class.getName(), tap(home.binding.featuredRecycler, "Lantern Street").getComponent().getClassName());
        assertEquals(AnimeDetailsActivity.class.getName(), tap(home.binding.featuredRecycler, "Metal Bloom").getComponent().getClassName());
    }

    @Test
    public void aRowTheBackendReturnsEmptyHides() throws Exception {
        startHome();
        HomeData data = new Gson().fromJson("{\"pinned\":[{\"id\":\"1\",\"name\":\"Quiet Harbor\",\"type\":\"movie\"}],\"latest\":[]}", HomeData.class);
        new SettingsObserver(home, 0).onNext(data);
        assertEquals(View.VISIBLE, home.binding.featuredRecycler.getVisibility());
        assertEquals(View.GONE, home.binding.latestRecycler.getVisibility());
    }

    /** FragmentClickListener2: the home's latest-series button lists the series newest first and a tap opens one; the drawer's login button opens the login screen. */
    @Test
    public void theLatestSeriesListAndTheLoginScreenOpenFromTheirButtons() throws Exception {
        startHome();
        home.binding.searchButton.performClick(); // the latest-series button, under the binding's name
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.latest_series), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        assertTrue(TestBackend.await(() -> grid.getAdapter().getItemCount() == 2));
        List<?> series = ((MediaAdapter2) grid.getAdapter()).getCurrentList();
        assertEquals(List.of("Deep Orbit", "Lantern Street"), List.of(((Media) series.get(0)).getName(), ((Media) series.get(1)).getName()));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        ((MediaAdapter2.MediaViewHolder) grid.findViewHolderForAdapterPosition(0)).rootLayout.performClick();
        assertEquals(ValleVoActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        home.binding2.loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
