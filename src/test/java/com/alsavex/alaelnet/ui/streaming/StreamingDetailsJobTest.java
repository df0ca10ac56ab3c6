package com.alsavex.alaelnet.ui.streaming;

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

/** Live streaming details, behind a passed licence check: the screen loads the title from the backend and stays open. */
@RunWith(RobolectricTestRunner.class)
public class StreamingDetailsJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void opensAChannelAndShowsItsDetails() throws Exception {
        TestBackend.startBehindLicenceCheck();
        Media media = new Media();
        media.setId("31");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", media);
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, open).setup().get();
        TestBackend.await(() -> "Channel One News".contentEquals(details.binding.textTitle.getText()));
        assertEquals("Channel One News", details.binding.textTitle.getText().toString());
        assertFalse(details.isFinishing());
    }
}
