package testsupport;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The series page as the tests drive it: opened by id, then its first season's episode list. */
public final class SeriesPage {

    private SeriesPage() {
    }

    /** Opens the series with id and waits for its title. */
    public static ValleVoActivity open(String seriesId, String title) throws InterruptedException {
        Media media = new Media();
        media.setId(seriesId);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", media);
        ValleVoActivity details = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        TestBackend.await(() -> title.contentEquals(details.binding.titleText.getText()));
        return details;
    }

    /** Presses play on the page, picks the first season and returns its episode list, laid out once it holds count rows. */
    public static RecyclerView firstSeasonEpisodes(ValleVoActivity details, int count) throws InterruptedException {
        details.binding.playButton.performClick();
        Dialog episodes = ShadowDialog.getLatestDialog();
        Spinner seasons = episodes.findViewById(R.id.planets_spinner);
        seasons.getOnItemSelectedListener().onItemSelected(seasons, null, 0, 0);
        RecyclerView list = episodes.findViewById(R.id.recycler_view_episodes);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }
}
