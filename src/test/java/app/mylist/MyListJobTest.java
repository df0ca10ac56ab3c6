/*
 * Robolectric tests that add a series or an anime to My List from its details screen and then read
 * the names that My List shows. The backend is started once per class. Each test then sets up the
 * licence check and, where needed, signs in before any screen opens. openSeries returns only once
 * the series screen shows its loaded title, so a tap acts on a loaded screen. openMyList goes from
 * the home drawer to the chosen tab. names reads the adapter's current paged list, and treats a
 * list not yet delivered as empty.
 */
package app.mylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.paging.PagedList;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.ui.listeners.HomeFragment2;
import testsupport.AnimePage;
import testsupport.TestBackend;

/** A series or an anime added from its details screen shows in My List: on the server when signed in, on this device otherwise. */
@RunWith(RobolectricTestRunner.class)
public class MyListJobTest {

    /**
     * Runs once for the whole class, before any test builds an activity, so every test talks to
     * the same backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * The Media carries only the id "11". The screen fills in the rest, and the wait on the title
     * is what shows that the loaded series has arrived.
     */
    private static ValleVoActivity openSeries() throws InterruptedException {
        Media media = new Media();
        media.setId("11");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", media);
        ValleVoActivity details = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        TestBackend.await(() -> "Lantern Street".contentEquals(details.binding.titleText.getText()));
        return details;
    }

    /** Opens My List from the home drawer and picks the series tab. */
    private static MyListFragment openMyList() throws InterruptedException {
        return openMyList(1);
    }

    /** Opens My List from the home drawer and picks the tab at position tab. */
    private static MyListFragment openMyList(int tab) throws InterruptedException {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        // The cast on the next line relies on this wait, because findFragmentByTag returns null
        // until the home fragment is added.
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment2") != null);
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag("HomeFragment2");
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_mylist, 0);
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag("MyListFragment") != null);
        MyListFragment list = (MyListFragment) main.getSupportFragmentManager().findFragmentByTag("MyListFragment");
        // The tab is picked only after the fragment has set shown. Until then the tabs belong to a
        // screen that is not ready yet.
        TestBackend.await(() -> list.shown != null);
        // TabLayout.getTabAt returns null for a position out of range, so a bad tab index fails
        // here with a NullPointerException.
        list.tabs.getTabAt(tab).select();
        return list;
    }

    private static List<String> names(MyListFragment list) {
        List<String> names = new ArrayList<>();
        // getCurrentList is null until the adapter gets its first list. In that case names returns
        // an empty list instead of failing.
        PagedList<?> items = list.adapter.getCurrentList();
        if (items != null) {
            for (Object item : items) names.add(((Media) item).getName());
        }
        return names;
    }

    @Test
    public void signedInTheSeriesIsAddedToTheServerListAndShown() throws Exception {
        // Sets up the licence check before signing in, and signs in before the screen opens, so
        // the details screen starts already signed in.
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ValleVoActivity details = openSeries();
        details.binding.favoriteButton.performClick();
        // Checks the server's own answer rather than the screen's mark. After the tap, the series'
        // status is expected to read "1".
        assertTrue(TestBackend.await(() -> details.playbackManager.apiService.isSerieFavorite("11").blockingFirst().getStatus().equals("1")));

        MyListFragment list = openMyList();
        assertTrue(TestBackend.await(() -> names(list).contains("Lantern Street")));
    }

    @Test
    public void signedOutTheSeriesIsKeptOnThisDeviceAndTakenOffAgain() throws Exception {
        TestBackend.startBehindLicenceCheck();
        ValleVoActivity details = openSeries();
        details.binding.favoriteButton.performClick();

        MyListFragment list = openMyList();
        assertTrue(TestBackend.await(() -> names(list).contains("Lantern Street")));

        details.binding.favoriteButton.performClick();
        // The local store is keyed by the number 11, while the screen uses the string "11".
        assertTrue(TestBackend.await(() -> !details.service.favoritesDao.isInWatchlist(11)));
        // Opens a new My List, so the list is read again rather than taken from the fragment
        // opened earlier.
        MyListFragment again = openMyList();
        // Waits for a delivered list first. Without this, names would also return an empty list
        // while the list is still null, and the empty check below would pass without proving
        // anything.
        assertTrue(TestBackend.await(() -> again.adapter.getCurrentList() != null));
        assertEquals(List.of(), names(again));
    }

    /** The anime page's favourite reads the token on the stored user: signed in, the anime goes to the server list and comes off it. */
    @Test
    public void signedInAnAnimeIsAddedToTheServerListShownAndTakenOffAgain() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        AnimeDetailsActivity details = AnimePage.open("21", "Sky Fox");
        // The page asks the server whether the anime is a favourite; a user taps once its mark shows that answer.
        TestBackend.await(() -> details.loginViewModel.statusData.getValue() != null);
        details.binding.favoriteButton.performClick();
        assertTrue(TestBackend.await(() -> details.authRepository.apiService.isAnimeFavorite("21").blockingFirst().getStatus().equals("1")));

        // Tab position 2 is the one expected to hold animes.
        MyListFragment list = openMyList(2);
        assertTrue(TestBackend.await(() -> names(list).contains("Sky Fox")));

        details.binding.favoriteButton.performClick();
        // After the second tap, the server's status for anime "21" is expected to read "0".
        assertTrue(TestBackend.await(() -> details.authRepository.apiService.isAnimeFavorite("21").blockingFirst().getStatus().equals("0")));
        MyListFragment again = openMyList(2);
        assertTrue(TestBackend.await(() -> again.adapter.getCurrentList() != null));
        assertEquals(List.of(), names(again));
    }
}
