/*
 * Checks the live channel page after a passed licence check. Each test opens channel 31 through
 * ChannelPage and follows its play button. The tests cover the page staying open, an external
 * viewer intent, and the app's own player built from the returned intent. With streaming_mode
 * switched to 1 in the stored settings, they also cover a server list whose first row leads to a
 * player sheet. Every played link is the backend's files/clip.wav.
 */
package com.alsavex.alaelnet.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.shadows.ShadowDialog;
import com.alsavex.alaelnet.di.AppInjector;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import config.AdConfigProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.ChannelPage;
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
        // Called in every test rather than in the class setup, so each test begins behind a
        // freshly passed check.
        TestBackend.startBehindLicenceCheck();
        StreamingetailsActivity details = ChannelPage.open("31", "Channel One News");
        assertEquals("Channel One News", details.binding.textTitle.getText().toString());
        assertFalse(details.isFinishing());
    }

    @Test
    public void playsTheChannelInAVideoPlayer() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        StreamingetailsActivity details = ChannelPage.open("31", "Channel One News");
        details.binding.playButton.performClick();
        // With the backend's settings (no subscription prompt, player choice 0) the link goes to a video player app.
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent play = shadowOf(details).getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // Built from the backend's base address, so the comparison holds for whatever address the
        // backend is serving at.
        assertEquals(TestBackend.base + "files/clip.wav", play.getDataString());
        assertEquals("video/*", play.getType());
    }

    @Test
    public void playsTheChannelInTheAppsPlayerWhenNoPlayerChoiceIsOffered() throws Exception {
        TestBackend.startBehindLicenceCheck();
        Intent play = ChannelPage.playInAppsPlayer();
        assertTrue(play.getComponent().getClassName().endsWith("EasyPlexMainPlayer"));
        // The returned intent is fed into a real build of the player, so the intent must carry
        // what the player needs to start.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        // The current media item stays null until the player has taken the link, so it is polled.
        TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null);

        assertEquals(TestBackend.base + "files/clip.wav",
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertFalse(player.isFinishing());
    }

    @Test
    public void aChosenServerGoesToThePlayerAppPickedInTheSheet() throws Exception {
        TestBackend.startBehindLicenceCheck();
        // The channel's server list instead of its single link.
        AdConfigProvider config = AppInjector.component.get(AdConfigProvider.class);
        // The settings are stored as one JSON string under SETTINGS_KEY; "{}" is used when none is
        // stored, so parsing still gives an object.
        JsonObject settings = JsonParser.parseString(config.preferences.getString(AdConfigProvider.SETTINGS_KEY, "{}")).getAsJsonObject();
        settings.addProperty("streaming_mode", 1);
        // commit writes synchronously, so the page opened next already reads streaming_mode 1.
        // Editing the parsed object keeps every other setting.
        config.preferences.edit().putString(AdConfigProvider.SETTINGS_KEY, settings.toString()).commit();
        StreamingetailsActivity details = ChannelPage.open("31", "Channel One News");
        details.binding.playButton.performClick();
        RecyclerView servers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Without a measure and layout pass the list binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        servers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The latest dialog is now the player sheet opened by the server row, not the server list.
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();

        // The view intent is aimed at one package, the one behind the sheet's vlc choice, with the
        // same link and video type.
        assertEquals("org.videolan.vlc", play.getPackage());
        assertEquals(TestBackend.base + "files/clip.wav", play.getDataString());
        assertEquals("video/*", play.getType());
    }
}
