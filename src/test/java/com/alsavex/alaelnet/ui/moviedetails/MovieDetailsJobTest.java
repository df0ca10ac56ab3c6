package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.MoviePage;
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
        MovieDetailsActivity details = MoviePage.open("1", "Quiet Harbor");
        assertEquals("Quiet Harbor", details.binding.titleText.getText().toString());
        assertEquals("A lighthouse keeper finds a map.", details.binding.overviewText.getText().toString());
        assertFalse(details.isFinishing());
    }
}
