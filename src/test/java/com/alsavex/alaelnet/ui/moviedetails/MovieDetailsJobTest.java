package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import com.alsavex.alaelnet.data.local.entity.Media;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestBackend;

/** Movie details, signed in behind a passed licence check: the screen loads the movie from the backend and stays open. */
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
        Media movie = new Media();
        movie.setId("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        TestBackend.await(() -> "Quiet Harbor".contentEquals(details.binding.titleText.getText()));
        assertEquals("Quiet Harbor", details.binding.titleText.getText().toString());
        assertEquals("A lighthouse keeper finds a map.", details.binding.overviewText.getText().toString());
        assertFalse(details.isFinishing());
    }
}
