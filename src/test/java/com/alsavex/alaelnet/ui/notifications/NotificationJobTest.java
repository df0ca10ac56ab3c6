/*
 * Drives the notification path of the home screen. A NOTIFICATION_RECEIVED broadcast sent through
 * LocalBroadcastManager makes the home start NotificationHandlerService, which each test then runs
 * by hand with Robolectric.buildService. The service stores the notice in the repository's
 * notificationsDao, and for an episode it posts a system notification. The toolbar badge and the
 * notifications dialog both read those stored notices. home resets the broadcast manager before
 * each home starts, and tab switches bottom tabs by touch, so a push after tab changes can be
 * checked against the home shown last.
 */
package com.alsavex.alaelnet.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.google.gson.Gson;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import java.util.ArrayList;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.ui.listeners.HomeFragment2;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.HomeScreen;
import testsupport.TestBackend;

/**
 * A notification received while the main screen runs is handed to the notification service, which keeps it; a kept one is not
 * handled twice; the home toolbar's icon lists the kept ones.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The main screen after the splash, with its notification receivers registered. */
    static HomeFragment2 home() throws Exception {
        // One broadcast manager per app process: drop the one earlier tests' screens registered with.
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // Nulling the static mInstance makes the next getInstance build a fresh manager, so
        // receivers of homes opened in earlier tests no longer hear this test's broadcasts.
        instance.setAccessible(true);
        instance.set(null, null);
        HomeFragment2 home = HomeScreen.start();
        // A visible scroll view is taken as the home having loaded and registered its receivers.
        TestBackend.await(() -> home.binding.scrollView.getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void aReceivedNotificationIsKeptOnceForTheHomeScreen() throws Exception {
        HomeFragment2 home = home();
        Application app = RuntimeEnvironment.getApplication();
        // The same intent, under key 77, is sent twice; the second send checks that a notice
        // already kept is not handled again.
        Intent received = new Intent("com.alsavex.alaelnet.NOTIFICATION_RECEIVED").putExtra("tmdb", "77");

        LocalBroadcastManager.getInstance(app).sendBroadcast(received);
        // The home answers the broadcast by starting a service; peek leaves it queued for
        // getNextStartedService.
        assertTrue(TestBackend.await(() -> shadowOf(app).peekNextStartedService() != null));
        Intent handed = shadowOf(app).getNextStartedService();
        assertEquals(NotificationHandlerService.class.getName(), handed.getComponent().getClassName());
        assertEquals("77", handed.getStringExtra("tmdb"));
        // Started services are not run by themselves here, so the service is created and its start
        // command is run with flags 0 and start id 1.
        Robolectric.buildService(NotificationHandlerService.class, handed).create().startCommand(0, 1);
        // has(77, null) confirms the store now holds the notice for key 77.
        assertTrue(TestBackend.await(() -> home.repository.notificationsDao.has(77, null)));

        LocalBroadcastManager.getInstance(app).sendBroadcast(received);
        // The condition is always false, so this call only waits; its result is not used.
        TestBackend.await(() -> false);
        // No second service start: the repeat of 77 was recognised as already kept.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aNewEpisodesNoticeIsPostedWithItsTitleAndOpensTheEpisodePage() throws Exception {
        home();
        Application app = RuntimeEnvironment.getApplication();
        // A serie notice for serie_id 11, built from JSON and carried as the movie extra.
        LatestEpisodes episode = new Gson().fromJson("{\"type\":\"serie\",\"serie_id\":\"11\"}", LatestEpisodes.class);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.alsavex.alaelnet.NOTIFICATION_RECEIVED")
                .putExtra("tmdb", "78").putExtra("movie", episode));
        assertTrue(TestBackend.await(() -> shadowOf(app).peekNextStartedService() != null));
        Robolectric.buildService(NotificationHandlerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Exactly one notification is posted for this notice.
        assertTrue(TestBackend.await(() -> shadowOf(manager).size() == 1));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Lantern Street", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("S02E3 : Episode 3", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is the one a tap would start: the episode page carrying the same
        // LatestEpisodes.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(EpisodeDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("11", ((LatestEpisodes) open.getParcelableExtra("movie")).getSerieId());
    }

    @Test
    public void theEpisodePageOfANoticeWhoseTitleIsGoneSaysTheFetchFailed() throws Exception {
        // No home is needed; the episode page is opened directly for serie_id 99 after a passed
        // licence check, so it goes on to fetch.
        TestBackend.startBehindLicenceCheck();
        LatestEpisodes gone = new Gson().fromJson("{\"type\":\"serie\",\"serie_id\":\"99\"}", LatestEpisodes.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", gone);
        Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup();

        assertTrue(TestBackend.await(() -> ShadowToast.getLatestToast() != null));
        // Only the 404 in the toast is asserted, not its full wording.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
    }

    @Test
    public void theToolbarIconListsTheNewEpisodesNoticesAndATapRemovesOne() throws Exception {
        HomeFragment2 home = home();
        home.binding.toolbarLayout.notificationIcon.performClick();
        // With nothing stored yet, the icon shows this toast instead of a list.
        assertEquals("There are no notifications to show", ShadowToast.getTextOfLatestToast());

        Application app = RuntimeEnvironment.getApplication();
        // One serie notice and one anime notice; the loop index gives them tmdb keys 90 and 91.
        String[] notices = {"{\"type\":\"serie\",\"serie_id\":\"11\"}", "{\"type\":\"anime\",\"anime_id\":\"21\"}"};
        for (int i = 0; i < notices.length; i++) {
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.alsavex.alaelnet.NOTIFICATION_RECEIVED")
                    .putExtra("tmdb", "9" + i).putExtra("movie", new Gson().fromJson(notices[i], LatestEpisodes.class)));
            assertTrue(TestBackend.await(() -> shadowOf(app).peekNextStartedService() != null));
            Robolectric.buildService(NotificationHandlerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        }
        TextView badge = home.binding.toolbarLayout.notificationCount;
        // The badge must read 2, and every stored notice must have its title filled before the
        // dialog is opened.
        assertTrue(TestBackend.await(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText())
                && home.repository.notificationsDao.findAll().stream().allMatch(n -> n.title != null)));

        home.binding.toolbarLayout.notificationIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Notifications", ((TextView) dialog.findViewById(com.alsavex.alaelnet.R.id.movietitle)).getText().toString());
        RecyclerView list = dialog.findViewById(com.alsavex.alaelnet.R.id.rv_movies_genres);
        // The rows bind after the dialog shows; the assertion that follows fails if they never do.
        TestBackend.await(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        // The rows are joined and checked with contains, so the order the two notices are listed
        // in does not matter.
        String rows = ((TextView) list.getChildAt(0)).getText() + "|" + ((TextView) list.getChildAt(1)).getText();
        assertTrue(rows, rows.contains("Lantern Street\nS02E3 : Episode 3") && rows.contains("Sky Fox"));

        // A tap on an entry removes that notice; the badge follows.
        String tapped = ((TextView) list.getChildAt(0)).getText().toString();
        list.getChildAt(0).performClick();
        assertTrue(TestBackend.await(() -> "1".contentEquals(badge.getText())));
        assertEquals(1, home.repository.notificationsDao.findAll().size());
        // The remaining notice's title must not begin the tapped row's text, which proves the
        // tapped notice is the one removed.
        assertTrue(!tapped.startsWith(home.repository.notificationsDao.findAll().get(0).title));
    }

    /** Touches the main screen's bottom tab that shows word, once it shows with a width. */
    static void tab(BaseActivity main, int id, String word) {
        View item = main.binding.navigation.findViewById(id);
        ArrayList<View> labels = new ArrayList<>();
        item.findViewsWithText(labels, word, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText collects views under the tab item whose text matches word; at least
        // one must be shown, so the touch lands on a tab the viewer can see.
        assertTrue(item.isShown() && item.getWidth() > 0 && labels.stream().anyMatch(View::isShown));
        TestBackend.touch((ViewGroup) main.getWindow().getDecorView(), item);
    }

    /** A home the viewer left for another tab no longer answers a push; the home shown counts and lists it. */
    @Test
    public void aPushAfterTheViewerChangedTabsReachesTheHomeShown() throws Exception {
        BaseActivity main = (BaseActivity) home().requireActivity();
        // Search, Home, Browse, then Home again, each switch done by touch.
        tab(main, R.id.navigation_search, "Search");
        tab(main, R.id.navigation_home, "Home");
        tab(main, R.id.navigation_browse, "Browse");
        tab(main, R.id.navigation_home, "Home");
        // Looked up after the last switch; the home that home() returned was left, and only this
        // one is expected to answer the push.
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(TestBackend.await(() -> home.binding.scrollView.getVisibility() == View.VISIBLE));

        Application app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.alsavex.alaelnet.NOTIFICATION_RECEIVED")
                .putExtra("tmdb", "95").putExtra("movie", new Gson().fromJson("{\"type\":\"serie\",\"serie_id\":\"11\"}", LatestEpisodes.class)));
        assertTrue(TestBackend.await(() -> shadowOf(app).peekNextStartedService() != null));
        Robolectric.buildService(NotificationHandlerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        TextView badge = home.binding.toolbarLayout.notificationCount;
        // isShown as well as the text, so the count appears on the home the viewer actually sees.
        assertTrue(TestBackend.await(() -> badge.isShown() && "1".contentEquals(badge.getText())));

        View icon = home.binding.toolbarLayout.notificationIcon;
        assertTrue(icon.isShown() && icon.getWidth() > 0);
        // Touched through the main window, as the tabs were.
        TestBackend.touch((ViewGroup) main.getWindow().getDecorView(), icon);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertTrue(TestBackend.await(() -> list.getChildCount() == 1));
        // A single row for the single push, with the series title and the episode line.
        assertEquals("Lantern Street\nS02E3 : Episode 3", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
