/*
 * Sets cast_provider to IMDB, opens movie id 1 behind a passed licence check while signed in, and
 * waits for the cast list to fill. TestBackend.served records the requested paths, so the test
 * also confirms that the credits path for the title was fetched.
 */
package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.data.local.entity.Media;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestBackend;

/** With the IMDB cast provider, a movie's cast comes from the credits service under its own base URL. */
@RunWith(RobolectricTestRunner.class)
public class MovieCreditsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void settingsBack() {
        // Cleared after the test so later tests in the same JVM read no cast provider setting.
        System.clearProperty("standin.setting.cast_provider");
    }

    @Test
    public void theCastRowIsFilledFromTheTitlesCredits() throws Exception {
        System.setProperty("standin.setting.cast_provider", "IMDB");
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        Media movie = new Media();
        movie.setId("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();

        // The adapter may still be null until the credits load, so it is checked before counting;
        // three cast rows are expected.
        assertTrue(TestBackend.await(() -> details.binding.castRecyclerView.getAdapter() != null
                && details.binding.castRecyclerView.getAdapter().getItemCount() == 3));
        assertEquals(View.VISIBLE, details.binding.castLayout.getVisibility());
        // Confirms the cast came through the credits request rather than from the movie's own
        // details.
        assertTrue(TestBackend.served().contains("movie/500101/credits"));
    }
}
