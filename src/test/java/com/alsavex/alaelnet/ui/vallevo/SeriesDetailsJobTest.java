package com.alsavex.alaelnet.ui.vallevo;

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

/** Series details, behind a passed licence check: the screen loads the title from the backend and stays open. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void opensASeriesAndShowsItsDetails() throws Exception {
        TestBackend.startBehindLicenceCheck();
        Media media = new Media();
        media.setId("11");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", media);
        ValleVoActivity details = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        TestBackend.await(() -> "Lantern Street".contentEquals(details.binding.titleText.getText()));
        assertEquals("Lantern Street", details.binding.titleText.getText().toString());
        TestBackend.await(() -> details.episodeAdapter.getItemCount() > 0);
        assertEquals(2, details.episodeAdapter.getItemCount());
        assertFalse(details.isFinishing());
    }
}
