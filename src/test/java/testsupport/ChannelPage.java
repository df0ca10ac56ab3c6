package testsupport;

import android.content.Intent;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
}
