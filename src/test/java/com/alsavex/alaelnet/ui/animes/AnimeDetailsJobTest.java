package com.alsavex.alaelnet.ui.animes;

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

/** Anime details, behind a passed licence check: the screen loads the title from the backend and stays open. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void opensAnAnimeAndShowsItsDetails() throws Exception {
        TestBackend.startBehindLicenceCheck();
        Media media = new Media();
        media.setId("21");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", media);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
        TestBackend.await(() -> "Sky Fox".contentEquals(details.binding.titleText.getText()));
        assertEquals("Sky Fox", details.binding.titleText.getText().toString());
        assertFalse(details.isFinishing());
    }
}
