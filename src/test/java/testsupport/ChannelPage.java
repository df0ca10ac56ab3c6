package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.di.AppInjector;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;
import config.AdConfigProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import settings.SettingsResponse;

/** The live channel page as the tests drive it: opened by id. */
public final class ChannelPage {

    private ChannelPage() {
    }

    /** Opens the channel with id and waits for its title. */
    public static StreamingetailsActivity open(String channelId, String title) throws InterruptedException {
        Media channel = new Media();
        channel.setId(channelId);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", channel);
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, open).setup().get();
        TestBackend.await(() -> title.contentEquals(details.binding.textTitle.getText()));
        return details;
    }

    /** With the player choice off (the app's own player), opens channel 31 and presses play; returns what play started. */
    public static Intent playInAppsPlayer() throws InterruptedException {
        AdConfigProvider config = AppInjector.component.get(AdConfigProvider.class);
        SettingsResponse settings = config.getSettings();
        settings.playerChoice = 1;
        config.saveSettings(settings);
        StreamingetailsActivity details = open("31", "Channel One News");
        details.binding.playButton.performClick();
        TestBackend.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        return shadowOf(details).getNextStartedActivity();
    }
}
