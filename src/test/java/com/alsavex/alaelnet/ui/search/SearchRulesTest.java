/*
 * Checks rules of the search tab through SearchJobTest's helpers, against the TestBackend started
 * once for the class. Recent searches keep only queries of three or more letters, newest first. An
 * empty or unmatched query shows the no-results state until the clear button resets the tab. A
 * genre's titles arrive page by page. The paging test sets a page-size system property for its own
 * run and removes it in a finally block, so a failing assertion does not leave smaller pages for
 * later tests.
 */
package com.alsavex.alaelnet.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.MediaAdapter2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.TestBackend;

/** The search tab's rules: what history keeps, the no-results state, and a genre's titles. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void recentSearchesKeepQueriesOfThreeOrMoreLettersNewestFirst() throws Exception {
        DiscoverFragment search = SearchJobTest.openSearchTab();
        // "an" has only two letters, so the expected list ["orbit", "harbor"] shows it is dropped
        // and the newest kept query comes first.
        SearchJobTest.search(search, "harbor");
        SearchJobTest.search(search, "an");
        SearchJobTest.search(search, "orbit");

        // Hiding the suggestions first shows that the click on the input is what makes them
        // visible again.
        search.binding.suggestionsView.setVisibility(View.GONE);
        search.binding.searchInput.performClick();
        assertEquals(View.VISIBLE, search.binding.suggestionsView.getVisibility());
        assertEquals(Arrays.asList("orbit", "harbor"), search.suggestionAdapter.suggestions);
    }

    @Test
    public void aQueryThatFindsNothingShowsTheNoResultsStateUntilCleared() throws Exception {
        DiscoverFragment search = SearchJobTest.openSearchTab();
        // An empty query and one that matches nothing must both show the no-results view with the
        // results hidden.
        for (String query : new String[]{"", "zebra"}) {
            SearchJobTest.search(search, query);
            assertEquals(View.VISIBLE, search.binding.noResultsView.getVisibility());
            assertEquals(View.GONE, search.binding.resultsContainer.getVisibility());
        }

        // Clearing empties the input, hides the no-results view and shows the genre list again.
        search.binding.clearButton.performClick();
        assertEquals(View.GONE, search.binding.noResultsView.getVisibility());
        assertEquals(View.VISIBLE, search.binding.genresList.getVisibility());
        assertEquals("", search.binding.searchInput.getText().toString());
    }

    @Test
    public void aGenreListsItsTitlesFromTheBackendPageByPage() throws Exception {
        // With three titles per page, reaching the expected four Science Fiction titles takes a
        // second page.
        System.setProperty("standin.perPage", "3");
        try {
            pickScienceFiction();
        } finally {
            System.clearProperty("standin.perPage");
        }
    }

    private static void pickScienceFiction() throws Exception {
        DiscoverFragment search = SearchJobTest.openSearchTab();
        // Six genres are expected, with Science Fiction sixth, at position 5.
        assertTrue(TestBackend.await(() -> search.genreAdapter.getItemCount() == 6));
        RecyclerView genres = search.binding.genresList;
        TestBackend.await(() -> genres.findViewHolderForAdapterPosition(5) != null);
        DiscoverStyleAdapter.MainViewHolder scienceFiction = (DiscoverStyleAdapter.MainViewHolder) genres.findViewHolderForAdapterPosition(5);
        assertEquals("Science Fiction", scienceFiction.binding.genreName.getText().toString());
        scienceFiction.binding.genreLayout.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The adapter is cast to MediaAdapter2 so its current list can be read in order.
        MediaAdapter2 titles = (MediaAdapter2) ((RecyclerView) dialog.findViewById(R.id.rv_movies_genres)).getAdapter();
        assertTrue(TestBackend.await(() -> titles.getItemCount() == 4));
        List<String> names = new ArrayList<>();
        // The names are collected in list order, so the comparison checks both the titles and
        // their order across pages.
        for (int i = 0; i < titles.getItemCount(); i++) names.add(((Media) titles.getCurrentList().get(i)).getName());
        assertEquals(Arrays.asList("Paper Planets", "The Clockmaker", "Deep Orbit", "Metal Bloom"), names);
    }
}
