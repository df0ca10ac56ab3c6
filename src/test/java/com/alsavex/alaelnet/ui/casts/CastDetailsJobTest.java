/*
 * Opens a movie's details screen, waits for its cast row to fill, clicks the first cast member,
 * then builds the person screen from the intent that click started. It checks the person's name,
 * biography and filmography count against the backend's sample data. The backend starts once for
 * the class, and the licence check and sign-in both run before the first activity is built.
 */
package com.alsavex.alaelnet.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestBackend;

/** A person from a movie's cast row, behind a passed licence check: details and filmography from the backend. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void opensAPersonFromTheCastRow() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        Media movie = new Media();
        movie.setId("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        RecyclerView cast = details.binding.castRecyclerView;
        TestBackend.await(() -> cast.getAdapter() != null && cast.getAdapter().getItemCount() > 0);
        // A RecyclerView makes no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition(0) returns null.
        cast.measure(0, 0);
        cast.layout(0, 0, 1000, 1000);
        cast.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Under Robolectric the click only records the intent it started, so the person screen is
        // built from that intent by hand.
        Intent person = shadowOf(details).getNextStartedActivity();
        CastDetailsActivity screen = Robolectric.buildActivity(CastDetailsActivity.class, person).setup().get();
        TestBackend.await(() -> screen.adapter.getItemCount() > 0);
        assertEquals("Ada Brook", screen.binding.castName.getText().toString());
        assertEquals("Actor in the sample catalogue.", screen.binding.biography.getText().toString());
        assertEquals(3, screen.adapter.getItemCount()); // two movies and a series
    }
}
