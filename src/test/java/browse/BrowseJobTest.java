package browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.ads.MediaAdapter2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.TestBackend;

/** The browse tab, reached from the main screen's bottom navigation as the user does. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Starts the app from the splash and picks the browse tab of the main screen. */
    static BrowseFragment openBrowseTab() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().visible().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BrowseFragment);
        return (BrowseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static List<String> names(MediaAdapter2 adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) names.add(((Media) adapter.getCurrentList().get(i)).getName());
        return names;
    }

    @Test
    public void eachTypeTabListsItsTitlesAndATitleOpensItsDetails() throws Exception {
        BrowseFragment browse = openBrowseTab();
        TestBackend.await(() -> browse.adapter.getItemCount() == 4);
        assertEquals(Arrays.asList("Quiet Harbor", "Paper Planets", "Long Night Drive", "The Clockmaker"), names(browse.adapter));

        browse.binding.browseTabs.getTabAt(1).select();
        TestBackend.await(() -> browse.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("Lantern Street", "Deep Orbit"), names(browse.adapter));

        TestBackend.await(() -> browse.binding.list.findViewHolderForAdapterPosition(1) != null);
        ((MediaAdapter2.MediaViewHolder) browse.binding.list.findViewHolderForAdapterPosition(1)).rootLayout.performClick();
        Intent opened = shadowOf(browse.requireActivity()).getNextStartedActivity();
        assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aSortOrderReordersTheTitlesAndAGenreKeepsOnlyItsTitlesAcrossTypes() throws Exception {
        BrowseFragment browse = openBrowseTab();
        TestBackend.await(() -> browse.adapter.getItemCount() == 4);
        browse.binding.sortSpinner.setSelection(2);
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("The Clockmaker", "Quiet Harbor", "Long Night Drive", "Paper Planets"))));
        browse.binding.sortSpinner.setSelection(3);
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("Long Night Drive", "Quiet Harbor", "Paper Planets", "The Clockmaker"))));

        // The genres arriving fill their picker without picking one.
        assertTrue(TestBackend.await(() -> browse.binding.genresSpinner.getCount() == 6));
        int[] rounds = {0};
        TestBackend.await(() -> ++rounds[0] > 20);
        assertEquals(Arrays.asList("Long Night Drive", "Quiet Harbor", "Paper Planets", "The Clockmaker"), names(browse.adapter));
        browse.binding.genresSpinner.setSelection(2);
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("Quiet Harbor", "The Clockmaker"))));
        browse.binding.browseTabs.getTabAt(1).select();
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("Lantern Street"))));
    }

    @Test
    public void laterPagesAreLoadedUntilAnEmptyPageEndsTheList() throws Exception {
        System.setProperty("standin.perPage", "3");
        try {
            BrowseFragment browse = openBrowseTab();
            TestBackend.await(() -> browse.adapter.getItemCount() == 4);
            assertEquals(Arrays.asList("Quiet Harbor", "Paper Planets", "Long Night Drive", "The Clockmaker"), names(browse.adapter));
            // A sort order holds on the later pages too.
            browse.binding.sortSpinner.setSelection(4);
            assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("Paper Planets", "Quiet Harbor", "Long Night Drive", "The Clockmaker"))));
        } finally {
            System.clearProperty("standin.perPage");
        }
    }
}
