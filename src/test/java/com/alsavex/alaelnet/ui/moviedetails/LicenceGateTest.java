/*
 * Opens MovieDetailsActivity for movie id 1 after TestBackend.start alone, with no
 * startBehindLicenceCheck. The screen is expected to finish itself once the licence server refuses
 * it.
 */
package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.alsavex.alaelnet.data.local.entity.Media;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LicenceGateTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void withTheLicenceServerRefusingTheMovieScreenClosesItsTask() throws Exception {
        Media movie = new Media();
        movie.setId("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        // The await result is ignored; the assertion below reports the failure if the screen never
        // finishes.
        TestBackend.await(() -> details.isFinishing());
        assertTrue(details.isFinishing());
    }
}
