/*
 * Reaches the search tab the way a user does (splash, main screen, bottom navigation) and checks
 * results, their rows and a genre's grid against TestBackend. openSearchTab and search are
 * package-level helpers that SearchRulesTest also uses. search types a query, taps the search icon
 * and waits until the loading view is no longer visible. Query "an" is expected to give three
 * results, one per screen type, each opening its own details screen with the title passed as the
 * "movie" extra. drag and touch are given the window's decor view together with the target view.
 */
package com.alsavex.alaelnet.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.TestBackend;

/** The search tab, reached from the main screen's bottom navigation as the user does. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Starts the app from the splash and picks the search tab of the main screen. */
    static DiscoverFragment openSearchTab() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This await's result is not asserted; the splash's next intent is read whether or not one
        // arrived.
        TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the activity's window, so the fragment's lists are laid out and view
        // holders can later be found by position.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().visible().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_search);
        // Switching tabs replaces the fragment asynchronously, so the container is polled until it
        // holds a DiscoverFragment; the cast below relies on that.
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DiscoverFragment);
        return (DiscoverFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void search(DiscoverFragment search, String query) throws Exception {
        search.binding.searchInput.setText(query);
        search.binding.searchIcon.performClick();
        // Waiting for the loading view to leave VISIBLE covers both a result list and the
        // no-results state; if loading is never shown, the wait ends at once.
        TestBackend.await(() -> search.binding.loadingView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aQueryListsTheMatchingTitlesOfEveryTypeAndEachOpensItsDetailsScreen() throws Exception {
        DiscoverFragment search = openSearchTab();
        search(search, "an");

        // The count text is built from the number of results: three matches give "Search results -
        // 3".
        assertEquals("Search results - 3", search.binding.resultsCountText.getText().toString());
        Class<?>[] screens = {MovieDetailsActivity.class, ValleVoActivity.class, StreamingetailsActivity.class};
        String[] names = {"Paper Planets", "Lantern Street", "Channel One News"};
        // Row i is paired with screens[i] and names[i], so results must come in this order. Each
        // click's intent is consumed before the next row is clicked.
        for (int i = 0; i < 3; i++) {
            SearchAdapter.SearchViewHolder row = (SearchAdapter.SearchViewHolder) search.binding.recyclerList.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], row.binding.titleText.getText().toString());
            row.binding.itemLayout.performClick();
            // Starts are recorded on the hosting activity, not on the fragment.
            Intent opened = shadowOf(search.requireActivity()).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(names[i], ((Media) opened.getParcelableExtra("movie")).getName());
        }
    }

    /** Results dragged down past their top (the list's edge), then a touch on a title opens it. */
    @Test
    public void aDragPastTheResultsTopThenATouchOnATitleOpensIt() throws Exception {
        DiscoverFragment search = openSearchTab();
        search(search, "an");
        ViewGroup screen = (ViewGroup) search.requireActivity().getWindow().getDecorView();
        // A downward drag of 300 on a list already at its top pulls it past its edge. Afterwards
        // the first row must still be on screen and take a touch.
        TestBackend.drag(screen, search.binding.recyclerList, 0, 300);
        TextView title = ((SearchAdapter.SearchViewHolder) search.binding.recyclerList.findViewHolderForAdapterPosition(0)).binding.titleText;
        // isShown plus a positive width confirm the row is attached and laid out, so the touch has
        // a real target.
        assertTrue(title.isShown() && title.getWidth() > 0);
        assertEquals("Paper Planets", title.getText().toString());
        TestBackend.touch(screen, title);
        assertEquals("Paper Planets", ((Media) shadowOf(search.requireActivity()).getNextStartedActivity().getParcelableExtra("movie")).getName());
    }

    /** A genre's grid of two rows of posters keeps its close mark on the screen, and a touch on the mark closes the grid. */
    @Test
    public void aGenresGridShowsItsCloseMarkAndATouchOnItClosesTheGrid() throws Exception {
        DiscoverFragment search = openSearchTab();
        ViewGroup screen = (ViewGroup) search.requireActivity().getWindow().getDecorView();
        RecyclerView genres = search.binding.genresList;
        // The genre list fills asynchronously; waiting for its first holder ensures there is a row
        // to scroll to.
        assertTrue(TestBackend.await(() -> genres.findViewHolderForAdapterPosition(0) != null));
        // The genres lie under the tab's titles: a drag up brings them on the screen.
        TestBackend.drag(screen, search.binding.scrollView, 0, -3000);
        TextView action = ((DiscoverStyleAdapter.MainViewHolder) genres.findViewHolderForAdapterPosition(0)).binding.genreName;
        // getGlobalVisibleRect returns true only when some part of the view is on screen after the
        // scroll.
        assertTrue(action.getGlobalVisibleRect(new Rect()) && action.getWidth() > 0);
        assertEquals("Action", action.getText().toString());
        TestBackend.touch(screen, action);

        // Touching a genre opens a dialog, which ShadowDialog records as the latest one.
        Dialog grid = ShadowDialog.getLatestDialog();
        RecyclerView titles = grid.findViewById(R.id.rv_movies_genres);
        // Five titles in four columns.
        assertTrue(TestBackend.await(() -> titles.getChildCount() == 5));
        View close = grid.findViewById(R.id.bt_close);
        // The close mark must have real size and be shown so the touch below lands on it.
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        TestBackend.touch((ViewGroup) grid.getWindow().getDecorView(), close);
        assertFalse(grid.isShowing());
    }
}
