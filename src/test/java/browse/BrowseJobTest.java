/*
 * Exercises the browse tab end to end from app start. openBrowseTab goes from the splash to the
 * main screen and selects the browse item, then the tests read the fragment's adapter by title
 * name. They cover switching the type tabs, opening a title, the sort and genre pickers touched
 * through their popup lists, and page-by-page loading. The list comparisons run inside
 * TestBackend.await so they are retried while the backend's answers arrive.
 */
package browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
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
import org.robolectric.RuntimeEnvironment;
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
        // peekNextStartedActivity only looks, so the wait does not use up the intent that
        // getNextStartedActivity takes on the next line.
        TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the main screen's window, which gives views a size; pick depends on
        // that through isShown and getWidth.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().visible().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BrowseFragment);
        return (BrowseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static List<String> names(MediaAdapter2 adapter) {
        List<String> names = new ArrayList<>();
        // Walks positions up to getItemCount and reads each one from getCurrentList, the list last
        // submitted to the adapter.
        for (int i = 0; i < adapter.getItemCount(); i++) names.add(((Media) adapter.getCurrentList().get(i)).getName());
        return names;
    }

    @Test
    public void eachTypeTabListsItsTitlesAndATitleOpensItsDetails() throws Exception {
        BrowseFragment browse = openBrowseTab();
        TestBackend.await(() -> browse.adapter.getItemCount() == 4);
        assertEquals(Arrays.asList("Quiet Harbor", "Paper Planets", "Long Night Drive", "The Clockmaker"), names(browse.adapter));

        // Tab 1 swaps the list for another type's titles: the first tab holds four, this one two.
        browse.binding.browseTabs.getTabAt(1).select();
        TestBackend.await(() -> browse.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("Lantern Street", "Deep Orbit"), names(browse.adapter));

        TestBackend.await(() -> browse.binding.list.findViewHolderForAdapterPosition(1) != null);
        ((MediaAdapter2.MediaViewHolder) browse.binding.list.findViewHolderForAdapterPosition(1)).rootLayout.performClick();
        Intent opened = shadowOf(browse.requireActivity()).getNextStartedActivity();
        assertEquals(ValleVoActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** What a picker reads: the word of its shown entry. */
    static String reads(Spinner picker) {
        // Assumes the spinner's shown row is a TextView; a hint such as Genres reads here like any
        // entry.
        return ((TextView) picker.getSelectedView()).getText().toString();
    }

    /** Touches the picker, once it shows with a width, then the entry of its list that reads word. */
    static void pick(BrowseFragment browse, Spinner picker, String word) throws Exception {
        ViewGroup screen = (ViewGroup) browse.requireActivity().getWindow().getDecorView();
        // The touch goes by on-screen position, so a picker that is not yet shown or has zero
        // width could not be hit.
        assertTrue(picker.isShown() && picker.getWidth() > 0);
        TestBackend.touch(screen, picker);
        // Touching a dropdown Spinner opens a popup window whose content is a ListView of its
        // entries.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestBackend.await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the rows the popup has laid out are children, so an entry beyond them is not
            // found and the AssertionError below ends the test; contentEquals compares against the
            // CharSequence without converting it.
            if (word.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                TestBackend.touch((ViewGroup) list.getRootView(), list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no entry " + word);
    }

    /** The genre picker reads a genre only over that genre's titles: its hint on opening and over titles in a sort order. */
    @Test
    public void aSortOrderReordersTheTitlesAndAGenreKeepsOnlyItsTitlesAcrossTypes() throws Exception {
        BrowseFragment browse = openBrowseTab();
        TestBackend.await(() -> browse.adapter.getItemCount() == 4);
        // The genres arriving fill their picker without picking one.
        assertTrue(TestBackend.await(() -> browse.binding.genresSpinner.getCount() == 7));
        // The counter makes the condition true only on its 21st check, so await keeps polling for
        // that many rounds. This gives any pick made after the genres arrive time to change the
        // list or the picker before the two checks below.
        int[] rounds = {0};
        TestBackend.await(() -> ++rounds[0] > 20);
        assertEquals(Arrays.asList("Quiet Harbor", "Paper Planets", "Long Night Drive", "The Clockmaker"), names(browse.adapter));
        assertEquals("Genres", reads(browse.binding.genresSpinner));

        // By rating puts The Clockmaker first; the genre picker still reads its hint, so a sort
        // alone picks no genre.
        pick(browse, browse.binding.sortSpinner, "By rating");
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("The Clockmaker", "Quiet Harbor", "Long Night Drive", "Paper Planets"))));
        assertEquals("Genres", reads(browse.binding.genresSpinner));
        // The first genre too can be picked.
        pick(browse, browse.binding.genresSpinner, "Action");
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("Quiet Harbor", "Long Night Drive"))));
        assertEquals("Action", reads(browse.binding.genresSpinner));
        // Choosing a sort order after a genre sets the genre picker back to its hint and brings
        // back all four titles, here in year order.
        pick(browse, browse.binding.sortSpinner, "By year");
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("Long Night Drive", "Quiet Harbor", "Paper Planets", "The Clockmaker"))));
        assertEquals("Genres", reads(browse.binding.genresSpinner));

        pick(browse, browse.binding.genresSpinner, "Drama");
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("Quiet Harbor", "The Clockmaker"))));
        // Switching to the second type tab keeps Drama picked: the list shows that tab's two
        // titles and the picker still reads Drama.
        browse.binding.browseTabs.getTabAt(1).select();
        assertTrue(TestBackend.await(() -> names(browse.adapter).equals(Arrays.asList("Lantern Street", "Deep Orbit"))));
        assertEquals("Drama", reads(browse.binding.genresSpinner));
    }

    @Test
    public void laterPagesAreLoadedUntilAnEmptyPageEndsTheList() throws Exception {
        // With three titles a page, the four titles need a second page holding one, and the next,
        // empty page ends loading; the property is cleared in finally for other tests.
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
