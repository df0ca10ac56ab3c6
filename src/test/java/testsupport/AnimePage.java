package testsupport;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The anime page as the tests drive it: opened by id, then its first season's episode list. */
public final class AnimePage {

    private AnimePage() {
    }

    /** Opens the anime with id and waits for its title. */
    public static AnimeDetailsActivity open(String animeId, String title) throws InterruptedException {
        Media media = new Media();
        media.setId(animeId);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", media);
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, open).setup().get();
        TestBackend.await(() -> title.contentEquals(details.binding.titleText.getText()));
        return details;
    }

    /** Returns the page's episode list, of the season the page selects first, laid out once it holds count rows. */
    public static RecyclerView firstSeasonEpisodes(AnimeDetailsActivity details, int count) throws InterruptedException {
        RecyclerView list = details.binding.episodesRecyclerView;
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }
}
