/*
 * Drives the splash screen through its update offer against the shared test backend. A system
 * property sets the release the backend reports, and each test clears it in a finally block so
 * other tests see no newer release. The first test follows the offer's button to the installer
 * intent and reads the saved package from the public Downloads folder. The second closes the offer
 * and expects the main screen to start.
 */
package com.alsavex.alaelnet.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import testsupport.TestBackend;

/** The splash's update check: params announcing a newer release open the update dialog, whose button downloads the served package and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aNewerReleaseIsOfferedAndItsPackageDownloaded() throws Exception {
        // Set before the splash is built, because the check runs while the activity starts; 4.5.0
        // also names the downloaded file checked below.
        System.setProperty("standin.latestVersion", "4.5.0");
        // As on a device, the public Downloads folder lies in the external storage the app's file provider shares.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // await polls until the condition holds and its result is asserted, so a dialog that
            // never shows fails here rather than with a null further down.
            assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != null));
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("A new version is out", ((TextView) update.findViewById(R.id.titleText)).getText().toString());

            update.findViewById(R.id.updateButton).performClick();
            // peek leaves the intent queued, so the get on the next line still returns the
            // installer intent.
            assertTrue(TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
            Intent install = shadowOf(splash).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("Completed", ((TextView) update.findViewById(R.id.statusText)).getText().toString());
            // The file name follows the announced version: with 4.5.0 it is alaelnet-4.5.0.apk in
            // the Downloads folder.
            File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "alaelnet-4.5.0.apk");
            assertEquals("stand-in update package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        } finally {
            System.clearProperty("standin.latestVersion");
        }
    }

    @Test
    public void aDeclinedUpdateGoesOnToTheMainScreen() throws Exception {
        System.setProperty("standin.latestVersion", "4.5.0");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != null));
            Dialog update = ShadowDialog.getLatestDialog();
            TextView close = update.findViewById(R.id.closeButton);
            // The touch below goes through the dialog's decor view, so the button must be shown
            // and laid out with a width first.
            assertTrue(TestBackend.await(() -> close.isShown() && close.getWidth() > 0));
            assertEquals(splash.getString(R.string.close), close.getText().toString());

            TestBackend.touch((ViewGroup) update.getWindow().getDecorView(), close);
            assertTrue(TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
            // Closing the offer hands over to BaseActivity, the main screen.
            assertEquals(BaseActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty("standin.latestVersion");
        }
    }
}
