package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import java.util.ArrayList;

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

    /** The page's control that shows the given word, as a viewer finds it: shown, with a width. */
    private static View control(ValleVoActivity details, int word) {
        ArrayList<View> found = new ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(found, details.getString(word), View.FIND_VIEWS_WITH_TEXT);
        View control = (View) found.get(0).getParent();
        assertTrue(control.isShown() && control.getWidth() > 0);
        return control;
    }

    /** Taps the page's Episodes control and returns the picker's list, of the season it selects first, laid out once it holds count rows. */
    public static RecyclerView firstSeasonEpisodes(ValleVoActivity details, int count) throws InterruptedException {
        control(details, R.string.episodes).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_episodes);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** Taps the row at position of that list, then the episode sheet's Play once it shows with its word. */
    public static void pressPlay(ValleVoActivity details, int position) throws InterruptedException {
        firstSeasonEpisodes(details, position + 1).findViewHolderForAdapterPosition(position).itemView.performClick();
        TextView play = ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon);
        assertTrue(TestBackend.await(() -> play.isShown() && play.getWidth() > 0));
        assertEquals(details.getString(R.string.lecture), play.getText().toString());
        play.performClick();
    }
}
