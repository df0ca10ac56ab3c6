/*
 * Runs downloads end to end through the UI. A movie, series episode or anime episode is picked
 * from its details screen after the rewarded-ad unlock, and the main screen's downloads tab is
 * then checked: its running queue and its finished list are separate fragments. The finished file
 * is compared byte for byte with what the backend serves, and the player must open it from disk.
 * Static helpers here are also used by DownloadRulesTest: downloadLinks opens a link list,
 * downloadsScreen opens the tab and waits for both lists, tab finds a bound fragment, and rows
 * lays a list out. Tests that slow the server set a system property and clear it in finally.
 */
package com.alsavex.alaelnet.ui.downloadmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import downloads.DownloadNotifier;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import app.vallevo.listeners.EpisodesAdapter;
import playback.PlaybackRequestFactory;
import java.util.List;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import android.widget.ProgressBar;
import androidx.appcompat.app.AlertDialog;
import app.ui.handlers.DownloadListFragment;
import java.io.File;
import org.robolectric.fakes.RoboMenuItem;
import status.StatusCodes;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.handlers.DownloadFragmentHost;
import app.ui.handlers.DownloadQueueFragment;
import app.ui.handlers.DownloadsFragment;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Download;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import downloads.DownloadRepository;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.SeriesPage;
import testsupport.AnimePage;
import testsupport.MoviePage;
import testsupport.TestBackend;

/** Downloading a movie from its details, behind a passed licence check, and the downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** The download manager is one per process (a test run's applications share it): each test starts with none. */
    @Before
    public void noDownloads() {
        DownloadRepository engine = DownloadRepository.getInstance(RuntimeEnvironment.getApplication());
        // Deletes every stored entry through storage, so that getItemCount() == 1 and
        // dao.getAll().get(0) in each test refer to that test's download alone.
        for (DownloadInfo info : engine.dao.getAll()) engine.storage.delete(info, true);
    }

    /** Picks the movie's first download link on its details screen, as a signed-in viewer. */
    static void downloadQuietHarbor() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        // Clicking the first row of the link list picks the first download link and starts the
        // download.
        downloadLinks("1", "Quiet Harbor").findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** A free movie's download links, opened on its details screen. */
    static RecyclerView downloadLinks(String id, String title) throws Exception {
        MovieDetailsActivity details = MoviePage.open(id, title);
        // The dialog open before the click is remembered so the wait below can tell when a
        // different dialog object becomes the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        details.binding.downloadButton.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != before);
        Dialog unlock = ShadowDialog.getLatestDialog();
        // A free title for a non-subscriber: the rewarded ad unlocks the download list.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Waits again for a newer dialog, the link list, before reading rv_servers from it.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != unlock);
        return rows((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers));
    }

    /** The main screen with its downloads tab open. */
    static BaseActivity downloadsScreen() throws Exception {
        // visible() is called after setup() so the screen is shown before the downloads tab is
        // selected.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_download);
        // Both fragments are awaited, since the tests read one or the other.
        TestBackend.await(() -> tab(main, DownloadsFragment.class) != null && tab(main, DownloadQueueFragment.class) != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends DownloadFragmentHost> T tab(BaseActivity main, Class<T> kind) {
        // Returns the first fragment of the class whose binding is set; a fragment whose binding
        // is still null is skipped, and null comes back when none qualifies. The unchecked cast
        // follows the isInstance test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && ((DownloadFragmentHost) f).binding != null) return (T) f;
        }
        return null;
    }

    /** The rows a download tab shows now, laid out. */
    static RecyclerView rows(DownloadFragmentHost tab) {
        // Lays the list out again on every call, so callers call rows inside a wait to pick up
        // rows added since.
        RecyclerView list = tab.binding.listView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    static byte[] served(String file) throws Exception {
        // Reads the file's bytes straight from the backend's files/ path, as the reference for
        // byte-for-byte checks.
        try (InputStream in = new URL(TestBackend.base + "files/" + file).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aDownloadedMovieIsFetchedListedAsFinishedAndPlaysOffline() throws Exception {
        downloadQuietHarbor();
        BaseActivity main = downloadsScreen();
        DownloadsFragment finished = tab(main, DownloadsFragment.class);
        assertTrue(TestBackend.await(() -> rows(finished).getAdapter().getItemCount() == 1));

        RecyclerView.ViewHolder row = rows(finished).findViewHolderForAdapterPosition(0);
        assertEquals("Quiet Harbor", ((TextView) row.itemView.findViewById(R.id.download_title)).getText().toString());
        DownloadInfo info = DownloadRepository.getInstance(main).dao.getAll().get(0);
        // The file the repository resolves for the entry must hold exactly the served bytes.
        assertArrayEquals(served("clip.wav"), Files.readAllBytes(DownloadRepository.getInstance(main).file(info).toPath()));

        // Earlier started activities are cleared so the next one taken is the play intent from
        // this click.
        shadowOf(main).clearNextStartedActivities();
        row.itemView.findViewById(R.id.download_play).performClick();
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("yes", play.getStringExtra("from_download"));
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null);
        // The player's current item is the local file path, not a server URL, so playback comes
        // from the download.
        assertEquals(DownloadRepository.getInstance(main).file(info).getPath(),
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aFinishedDownloadPostsItsNotificationWhenTheSettingIsOn() throws Exception {
        // The settings the splash stored turn download notifications on from the app's next start.
        TestBackend.startBehindLicenceCheck();
        // Running the application's onCreate again is that next start within this test, after the
        // licence check has stored the settings.
        RuntimeEnvironment.getApplication().onCreate();
        try {
            downloadQuietHarbor();
            NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            // Looks for a notification on the "finished" channel whose title is the movie's.
            assertTrue(TestBackend.await(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n -> "finished".equals(n.getChannelId())
                    && "Quiet Harbor".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))))));
            // Exactly one notification is posted in all.
            assertEquals(1, shadowOf(manager).size());
        } finally {
            // One notifier per process: it goes with this test's application.
            DownloadNotifier.instance.disposables.dispose();
            // The instance is disposed before the reference is dropped, so its subscriptions stop
            // with it.
            DownloadNotifier.instance = null;
        }
    }

    @Test
    public void aRunningDownloadShowsItsProgressPausesAndResumesFromTheScreen() throws Exception {
        DownloadListFragment screen;
        BaseActivity main;
        // The server holds the file half way, as a slow network does.
        System.setProperty("standin.holdFile", "clip.wav");
        try {
            downloadQuietHarbor();
            main = downloadsScreen();
            DownloadQueueFragment queue = tab(main, DownloadQueueFragment.class);
            // The row's bar reads 50 while the server holds the file at its half.
            assertTrue(TestBackend.await(() -> rows(queue).getAdapter().getItemCount() == 1 && ((ProgressBar)
                    rows(queue).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_progress)).getProgress() == 50));
            // The pause and resume menu belongs to the DownloadListFragment, found by its tag; its
            // onOptionsItemSelected is called as a menu tap would call it.
            screen = (DownloadListFragment) main.getSupportFragmentManager().findFragmentByTag("DownloadListFragment");
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.pause_all_menu));
            // status reads the first stored entry, the only one here.
            assertTrue(TestBackend.await(() -> status(main) == StatusCodes.STATUS_PAUSED));
        } finally {
            // Clearing the property before resume lets the server send the rest of the file.
            System.clearProperty("standin.holdFile");
        }
        // A paused download stays in the queue list.
        assertEquals(1, rows(tab(main, DownloadQueueFragment.class)).getAdapter().getItemCount());

        screen.onOptionsItemSelected(new RoboMenuItem(R.id.resume_all_menu));
        // After resume the download finishes and moves to the finished list.
        assertTrue(TestBackend.await(() -> rows(tab(main, DownloadsFragment.class)).getAdapter().getItemCount() == 1));
        DownloadInfo info = DownloadRepository.getInstance(main).dao.getAll().get(0);
        assertEquals(StatusCodes.STATUS_SUCCESS, info.statusCode);
        assertArrayEquals(served("clip.wav"), Files.readAllBytes(DownloadRepository.getInstance(main).file(info).toPath()));
    }

    @Test
    public void aDownloadPickedWhileAnotherRunsIsQueuedAtOnceAndBothFinish() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        // The second title's link list is opened before the property is set and kept, so its pick
        // can happen later while the first download runs.
        RecyclerView second = downloadLinks("3", "Long Night Drive");
        DownloadRepository engine = DownloadRepository.getInstance(RuntimeEnvironment.getApplication());
        BaseActivity main;
        // The server holds the file half way, as a slow network does.
        System.setProperty("standin.holdFile", "clip.wav");
        try {
            downloadLinks("1", "Quiet Harbor").findViewHolderForAdapterPosition(0).itemView.performClick();
            // Waits until the first download is running, so the second is picked during it.
            assertTrue(TestBackend.await(() -> engine.dao.getAll().stream().anyMatch(i -> i.statusCode == StatusCodes.STATUS_RUNNING)));
            second.findViewHolderForAdapterPosition(0).itemView.performClick();
            main = downloadsScreen();
            DownloadQueueFragment queue = tab(main, DownloadQueueFragment.class);
            // Both sit in the queue while the server holds the file.
            assertTrue(TestBackend.await(() -> rows(queue).getAdapter().getItemCount() == 2));
        } finally {
            System.clearProperty("standin.holdFile");
        }
        DownloadsFragment finished = tab(main, DownloadsFragment.class);
        assertTrue(TestBackend.await(() -> rows(finished).getAdapter().getItemCount() == 2));
        assertTrue(engine.dao.getAll().stream().allMatch(i -> i.statusCode == StatusCodes.STATUS_SUCCESS));
        // With two finished rows the empty view is hidden.
        assertEquals(View.GONE, finished.binding.emptyView.getVisibility());
    }

    static <T extends View> T find(View view, Class<T> kind) {
        // Searches depth first, returning the view itself if it matches, then the first match
        // among its children; a view that is not a ViewGroup ends the loop at once, and null means
        // no match.
        if (kind.isInstance(view)) return kind.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) return found;
        }
        return null;
    }

    static int status(BaseActivity main) {
        // Expects one stored entry; on an empty list get(0) throws.
        return DownloadRepository.getInstance(main).dao.getAll().get(0).statusCode;
    }

    @Test
    public void aFinishedDownloadIsDeletedWithItsFileFromItsMenu() throws Exception {
        downloadQuietHarbor();
        BaseActivity main = downloadsScreen();
        DownloadsFragment finished = tab(main, DownloadsFragment.class);
        assertTrue(TestBackend.await(() -> rows(finished).getAdapter().getItemCount() == 1));
        File file = DownloadRepository.getInstance(main).file(DownloadRepository.getInstance(main).dao.getAll().get(0));
        assertTrue(file.exists());

        rows(finished).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_menu).performClick();
        // The row's popup menu, the last window shown: its one item deletes.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        // The row's popup menu is the last window the window manager holds, and its items are in a
        // ListView inside it.
        ListView menu = find(windows.get(windows.size() - 1), ListView.class);
        // Position 0 with a null view and id 0 picks the menu's one item.
        menu.performItemClick(null, 0, 0);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.findViewById(R.id.delete_with_file)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(TestBackend.await(() -> rows(finished).getAdapter().getItemCount() == 0));
        assertFalse(file.exists());
        // The entry itself is gone from the DAO, not only from the list.
        assertTrue(DownloadRepository.getInstance(main).dao.getAll().isEmpty());
    }

    @Test
    public void anEpisodeDownloadedFromItsSeriesPlaysOfflineAsThatEpisode() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        RecyclerView list = SeriesPage.firstSeasonEpisodes(SeriesPage.open("11", "Lantern Street"), 1);
        // The rewarded ad unlocks the download, then its server and the in-app download. The rows load
        // the ad as they show; the viewer touches the row's download mark, then the sheet's word once it
        // shows, and the app runs between the touches, so the ad is ready at the second.
        View download = ((EpisodesAdapter.EpisodeViewHolder) list.findViewHolderForAdapterPosition(0)).binding.iconImage;
        // The mark must be shown with a width before it is touched; a zero width would mean the
        // row has not been laid out.
        assertTrue(download.isShown() && download.getWidth() > 0);
        TestBackend.touch(list, download);
        ViewGroup watch = ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play);
        assertTrue(TestBackend.await(() -> watch.isShown() && watch.getWidth() > 0));
        // The sheet's first child is its label, checked against the string resource before it is
        // touched.
        assertEquals(list.getContext().getString(R.string.watch_ad_to_play), ((TextView) watch.getChildAt(0)).getText().toString());
        TestBackend.touch((ViewGroup) watch.getRootView(), watch.getChildAt(0));
        // The server list appears in a new dialog once the ad has run.
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null));
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // withApp chooses the in-app download after the first server is picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();

        BaseActivity main = downloadsScreen();
        DownloadsFragment finished = tab(main, DownloadsFragment.class);
        assertTrue(TestBackend.await(() -> rows(finished).getAdapter().getItemCount() == 1));
        shadowOf(main).clearNextStartedActivities();
        rows(finished).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_play).performClick();
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent play = shadowOf(main).getNextStartedActivity();
        // The request's mediaType and the Download's id must be those of the episode that was
        // downloaded.
        assertEquals("1", ((PlaybackRequestFactory) play.getParcelableExtra("easyplex_media_key")).mediaType);
        assertEquals("11001", ((Download) play.getSerializableExtra("movie")).getId());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null);
        DownloadInfo info = DownloadRepository.getInstance(main).dao.getAll().get(0);
        assertEquals(DownloadRepository.getInstance(main).file(info).getPath(),
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void anAnimeEpisodeDownloadedFromItsPagePlaysOfflineAsThatEpisode() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        AnimeDetailsActivity details = AnimePage.open("21", "Sky Fox");
        RecyclerView list = AnimePage.firstSeasonEpisodes(details, 2);
        // Position 1 is the second episode, so the play intent below must carry that episode and
        // not the first.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.downloadButton).performClick();
        // The rewarded ad unlocks the download, then its server and the in-app download.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();

        BaseActivity main = downloadsScreen();
        DownloadsFragment finished = tab(main, DownloadsFragment.class);
        assertTrue(TestBackend.await(() -> rows(finished).getAdapter().getItemCount() == 1));
        shadowOf(main).clearNextStartedActivities();
        rows(finished).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_play).performClick();
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent play = shadowOf(main).getNextStartedActivity();
        PlaybackRequestFactory request = play.getParcelableExtra("easyplex_media_key");
        assertEquals("anime", request.mediaType);
        assertEquals("21002", ((Download) play.getSerializableExtra("movie")).getId());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        TestBackend.await(() -> player.getPlayer().getCurrentMediaItem() != null);
        DownloadInfo info = DownloadRepository.getInstance(main).dao.getAll().get(0);
        assertEquals(DownloadRepository.getInstance(main).file(info).getPath(),
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    static RecyclerView rows(RecyclerView list) {
        // Same layout as the fragment overload, for lists inside dialogs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }
}
