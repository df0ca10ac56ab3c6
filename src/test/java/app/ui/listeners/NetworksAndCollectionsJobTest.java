/*
 * Drives the home screen's network browsing as a user would. The home fragment's options button
 * opens a dialog grid of networks, a tapped network swaps in a grid of that network's titles, and
 * a tapped title must start the movie details screen. The helpers share one pattern: wait for the
 * backend-fed adapter to reach a count, force a layout so view holders exist, then read or click
 * them.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.MediaAdapter2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.HomeScreen;
import testsupport.TestBackend;

/** Browsing by network (the drawer's options button), page by page, to a title. */
@RunWith(RobolectricTestRunner.class)
public class NetworksAndCollectionsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Waits until the home fragment's scroll view becomes visible, taken as the sign that the home
     * feed has loaded; the assertion fails the test if await gives up.
     */
    private static HomeFragment2 startHome() throws Exception {
        HomeFragment2 home = HomeScreen.start();
        assertTrue(TestBackend.await(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));
        return home;
    }

    /** The dialog's grid, laid out, once it holds count rows. */
    private static RecyclerView grid(Dialog dialog, int count) throws Exception {
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        assertTrue(TestBackend.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count));
        // Robolectric does not lay out a dialog's list by itself, so the grid is measured and laid
        // out at an exact 1080 by 4000 size; without this, findViewHolderForAdapterPosition
        // returns null for the rows read and clicked later.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        return grid;
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's submitted list rather than the rows on screen, so titles that are
        // not laid out still count.
        for (Object media : ((MediaAdapter2) grid.getAdapter()).getCurrentList()) titles.add(((Media) media).getName());
        return titles;
    }

    private static Intent open(HomeFragment2 home, RecyclerView grid, int at) {
        ((MediaAdapter2.MediaViewHolder) grid.findViewHolderForAdapterPosition(at)).rootLayout.performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so each call
        // sees the next start.
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void aNetworkListsItsTitlesPageByPageAndATitleOpens() throws Exception {
        // With two titles a page, the three titles expected below span two pages, so the grid
        // matches only once a later page has been added; the finally clears the property so other
        // tests see the default.
        System.setProperty("standin.perPage", "2");
        try {
            HomeFragment2 home = startHome();
            home.binding2.optionsButton.performClick();
            RecyclerView networks = grid(ShadowDialog.getLatestDialog(), 3);
            assertEquals("Harbor Pictures", ((TextView) networks.findViewHolderForAdapterPosition(1).itemView).getText().toString());
            // Position 1, checked above to read Harbor Pictures, opens that network's titles in a
            // new dialog, which getLatestDialog then returns.
            networks.findViewHolderForAdapterPosition(1).itemView.performClick();

            RecyclerView titles = grid(ShadowDialog.getLatestDialog(), 3);
            assertEquals(Arrays.asList("Quiet Harbor", "The Clockmaker", "Sky Fox"), titles(titles));
            assertEquals(MovieDetailsActivity.class.getName(), open(home, titles, 0).getComponent().getClassName());
        } finally {
            System.clearProperty("standin.perPage");
        }
    }
}
