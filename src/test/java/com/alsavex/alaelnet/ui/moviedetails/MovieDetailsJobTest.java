package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.ContextHolder;
import app.ui.listeners.HomeFragment2;
import com.alsavex.alaelnet.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.HomeScreen;
import testsupport.MoviePage;
import testsupport.TestBackend;

/** Movie details behind a passed licence check, signed in or out: the screen loads the movie from the backend and stays open. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void opensAMovieAndShowsItsDetails() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        MovieDetailsActivity details = MoviePage.open("1", "Quiet Harbor");
        assertEquals("Quiet Harbor", details.binding.titleText.getText().toString());
        assertEquals("A lighthouse keeper finds a map.", details.binding.overviewText.getText().toString());
        assertFalse(details.isFinishing());

        // The toolbar's back mark shows with its word, and a touch on the word leaves the page.
        TestBackend.touchBackWord(details, details.binding.backButton);
        assertTrue(details.isFinishing());
    }

    /** Signed out (the catalogue's guest mode, resume kept offline), a movie tapped in the home feed opens its page. */
    @Test
    public void signedOutAMovieTappedInTheHomeFeedOpensItsPage() throws Exception {
        TestBackend.startBehindLicenceCheck();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        String passed = prefs.getString(HomeFragment2.getStoredKey(), null);
        HomeFragment2 home = HomeScreen.start();
        // The home's own licence check is refused by the stand-in; the test stores the passed state again
        assertTrue(TestBackend.await(() -> !passed.equals(prefs.getString(HomeFragment2.getStoredKey(), null))));
        TestBackend.startBehindLicenceCheck();
        RecyclerView row = home.binding.latestRecycler;
        assertTrue(TestBackend.await(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0));
        row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 4000, 800);
        // The latest movies, newest first: Quiet Harbor is the fourth.
        ContextHolder.ItemViewHolder movie = (ContextHolder.ItemViewHolder) row.findViewHolderForAdapterPosition(3);
        assertEquals("Quiet Harbor", ((TextView) movie.itemView.findViewById(R.id.movietitle)).getText().toString());
        movie.binding.itemLayout.performClick();
        Intent open = shadowOf(home.requireActivity()).getNextStartedActivity();

        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        assertTrue(TestBackend.await(() -> "Quiet Harbor".contentEquals(details.binding.titleText.getText())));
        assertEquals("A lighthouse keeper finds a map.", details.binding.overviewText.getText().toString());
        assertFalse(details.isFinishing());
    }
}
