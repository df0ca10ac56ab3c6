/*
 * Opens the upcoming title screen with a title that carries only id 1, so everything shown must
 * come from the backend's answer for that id. The test waits for the screen to finish, then reads
 * the title, the release date and the trailer intent.
 */
package com.alsavex.alaelnet.ui.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alsavex.alaelnet.data.model.upcoming.Upcoming;
import com.google.gson.Gson;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestBackend;

/** An upcoming title: loaded from the backend by its id, shown, and its trailer played. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTitlesJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void showsTheTitleAndPlaysItsTrailer() throws Exception {
        TestBackend.startBehindLicenceCheck();
        // Gson fills only id; every other field keeps its default, so the title text shown must be
        // loaded.
        Upcoming picked = new Gson().fromJson("{\"id\": 1}", Upcoming.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UpcomingTitlesActivity.class).putExtra("movie", picked);
        UpcomingTitlesActivity screen = Robolectric.buildActivity(UpcomingTitlesActivity.class, open).setup().get();
        // Finishing is the one condition waited on; the title, date and trailer intent are all
        // read after it.
        TestBackend.await(screen::isFinishing);

        assertEquals("Harbor Lights", screen.binding.titleText.getText().toString());
        assertEquals("2027-03-01", screen.binding.releaseDateText.getText().toString());
        Intent trailer = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestBackend.base + "files/clip.wav", trailer.getDataString());
        assertTrue(screen.isFinishing());
    }
}
