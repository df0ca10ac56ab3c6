/*
 * Adds downloads straight through the repository's add, bypassing the details screens, and checks
 * what the downloads screen and storage make of them. The cases are a refused link, the list's
 * title search, two files with one name, deletion of a running download, and a denied storage
 * permission. Before each test it runs DownloadJobTest's cleanup and passes the licence check.
 * DownloadJobTest's static helpers open the downloads tab and lay its lists out.
 */
package com.alsavex.alaelnet.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;
import app.ui.handlers.DownloadQueueFragment;
import app.ui.handlers.DownloadsFragment;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import downloads.DownloadRepository;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import status.StatusCodes;
import testsupport.TestBackend;

/** The download manager's rules under the downloads screen: failed fetches and the list's search. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRulesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void noDownloads() throws Exception {
        // The cleanup method is not static, so it is called on a new instance.
        new DownloadJobTest().noDownloads();
        TestBackend.startBehindLicenceCheck();
    }

    @Test
    public void aLinkTheServerRefusesEndsAsAFailedDownloadThatIsNotOfferedForPlay() throws Exception {
        DownloadRepository engine = DownloadRepository.getInstance(RuntimeEnvironment.getApplication());
        // The URL names a file under files/ that the test expects the server to refuse.
        engine.add("1", "0", "Quiet Harbor", TestBackend.base + "files/missing.wav");
        // Waits for any finished status, then checks the exact code, so a different failure fails
        // the assert instead of timing out.
        assertTrue(TestBackend.await(() -> !engine.dao.getAll().isEmpty() && StatusCodes.isFinished(engine.dao.getAll().get(0).statusCode)));
        assertEquals(StatusCodes.STATUS_HTTP_ERROR, engine.dao.getAll().get(0).statusCode);

        BaseActivity main = DownloadJobTest.downloadsScreen();
        DownloadsFragment finished = DownloadJobTest.tab(main, DownloadsFragment.class);
        assertTrue(TestBackend.await(() -> DownloadJobTest.rows(finished).getAdapter().getItemCount() == 1));
        // The failed download is listed among the finished, but without a play button.
        assertEquals(View.GONE, DownloadJobTest.rows(finished).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.download_play).getVisibility());
    }

    @Test
    public void theListsSearchKeepsTheDownloadsWhoseTitleHoldsTheQuery() throws Exception {
        DownloadRepository engine = DownloadRepository.getInstance(RuntimeEnvironment.getApplication());
        engine.add("1", "0", "Quiet Harbor", TestBackend.base + "files/clip.wav");
        engine.add("11001", "1", "Lantern Street : S01E1 : Episode 1", TestBackend.base + "files/clip.wav");
        BaseActivity main = DownloadJobTest.downloadsScreen();
        DownloadsFragment finished = DownloadJobTest.tab(main, DownloadsFragment.class);
        assertTrue(TestBackend.await(() -> DownloadJobTest.rows(finished).getAdapter().getItemCount() == 2));

        // The query has spaces and capitals, so the match must trim and ignore case: " LANTERN "
        // keeps "Lantern Street : S01E1 : Episode 1" and drops "Quiet Harbor".
        finished.getFilterViewModel().query = " LANTERN ";
        // Emitting true on dismissEvent applies the query, as closing the search would.
        finished.getFilterViewModel().dismissEvent.onNext(true);
        assertTrue(TestBackend.await(() -> DownloadJobTest.rows(finished).getAdapter().getItemCount() == 1));
        assertEquals("Lantern Street : S01E1 : Episode 1", ((TextView) DownloadJobTest.rows(finished)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_title)).getText().toString());
    }

    @Test
    public void twoDownloadsOfOneTitleKeepTheirOwnFiles() throws Exception {
        DownloadRepository engine = DownloadRepository.getInstance(RuntimeEnvironment.getApplication());
        engine.add("1", "0", "Quiet Harbor", TestBackend.base + "files/clip.wav");
        // The same id, title and URL are added twice.
        engine.add("1", "0", "Quiet Harbor", TestBackend.base + "files/clip.wav");
        assertTrue(TestBackend.await(() -> engine.dao.getAll().size() == 2
                && engine.dao.getAll().stream().allMatch(i -> i.statusCode == StatusCodes.STATUS_SUCCESS)));
        List<DownloadInfo> kept = engine.dao.getAll();
        // The second file gets " (1)" before the extension instead of overwriting the first; the
        // sets ignore which of the two getAll lists first.
        assertEquals(new HashSet<>(Arrays.asList("Quiet Harbor.wav", "Quiet Harbor (1).wav")),
                new HashSet<>(Arrays.asList(kept.get(0).fileName, kept.get(1).fileName)));

        // Deleting one entry removes its file and leaves the other's.
        engine.deleteById(kept.get(0).id);
        assertFalse(engine.file(kept.get(0)).exists());
        assertTrue(engine.file(kept.get(1)).exists());
    }

    @Test
    public void aRunningDownloadDeletedFromTheQueueStopsAndLeavesNoFile() throws Exception {
        DownloadRepository engine = DownloadRepository.getInstance(RuntimeEnvironment.getApplication());
        BaseActivity main;
        DownloadInfo info;
        System.setProperty("standin.holdFile", "clip.wav");
        try {
            engine.add("1", "0", "Quiet Harbor", TestBackend.base + "files/clip.wav");
            main = DownloadJobTest.downloadsScreen();
            DownloadQueueFragment queue = DownloadJobTest.tab(main, DownloadQueueFragment.class);
            // Waits for bytes to arrive so the download is running, not just queued, when it is
            // deleted.
            assertTrue(TestBackend.await(() -> !engine.dao.getAll().isEmpty() && engine.dao.getAll().get(0).downloadedBytes > 0));
            info = engine.dao.getAll().get(0);
            assertTrue(TestBackend.await(() -> DownloadJobTest.rows(queue).getAdapter().getItemCount() == 1));
            // On a queue row the menu button removes the download with no popup or confirmation,
            // unlike the finished row's menu.
            DownloadJobTest.rows(queue).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_menu).performClick();
            assertTrue(TestBackend.await(() -> DownloadJobTest.rows(queue).getAdapter().getItemCount() == 0));
        } finally {
            System.clearProperty("standin.holdFile");
        }
        assertTrue(engine.dao.getAll().isEmpty());
        // info was read before the deletion, so its file path can still be checked once the entry
        // is gone.
        assertFalse(engine.file(info).exists());
    }

    @Test
    public void aDeniedStoragePermissionIsExplainedAndAskedAgainFromTheExplanation() throws Exception {
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        BaseActivity main = DownloadJobTest.downloadsScreen();
        // Opening the downloads tab has already asked for the storage permission; that request is
        // answered below.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(storage, asked.requestedPermissions[0]);
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
        // A denial, with the rationale flag set, makes the app show its explanation dialog.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.perm_denied_storage), ((TextView) denied.findViewById(android.R.id.message)).getText().toString());

        // The negative button asks again: the newest request must be a different object for the
        // same permission.
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestBackend.await(() -> !denied.isShowing());
        assertFalse(denied.isShowing());
        assertTrue(shadowOf(main).getLastRequestedPermission() != asked);
        assertEquals(storage, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }
}
