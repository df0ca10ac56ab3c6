/*
 * Checks how SplashActivity hands over to the main screen, against the TestBackend started once
 * for the class. A normal launch must pass its link extra and single-top flag on to BaseActivity
 * and then finish. Back pressed before the hand-over must leave nothing started. With no active
 * network the splash must still open the main screen. When the installed package used by the last
 * test is present, a dialog must name it, and its close mark must finish the splash without
 * starting anything.
 */
package com.alsavex.alaelnet.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SplashHandOverTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void splashHandsOverToTheMainScreenForwardingTheLaunchExtras() throws Exception {
        // The link extra and the single-top flag are set so the forwarded intent can be checked to
        // carry both.
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("link", "movie/1")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertTrue(TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("movie/1", next.getStringExtra("link"));
        // The mask check passes when the flag is set, whatever other flags the splash adds.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // Finishing can come after the start, so it is awaited too.
        assertTrue(TestBackend.await(splash::isFinishing));
    }

    @Test
    public void aSplashLeftWithBackBeforeItsHandOverOpensNothingLater() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        // Back is pressed on the running splash, then the controller takes it through pause, stop
        // and destroy as the system would.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();

        // The hand-over would come about 6 s after the start.
        assertFalse(TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
    }

    @Test
    public void withoutAConnectionTheSplashSkipsItsChecksAndOpensTheMainScreen() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info stands for no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TestBackend.await(splash::isFinishing));
    }

    @Test
    public void anInstalledSnifferAppIsNamedAndItsCloseMarkEndsTheApp() throws Exception {
        TestBackend.startBehindLicenceCheck();
        // installApp registers a package with a label; the dialog title below is that label
        // followed by " Detected !".
        TestBackend.installApp("com.guoshi.httpcanary", "HttpCanary");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("HttpCanary Detected !", ((TextView) dialog.findViewById(R.id.app_sniffer_name)).getText().toString());
        ImageView close = dialog.findViewById(R.id.bt_close);
        // The close mark's size and drawable may arrive after the dialog first shows, so they are
        // awaited before the touch.
        assertTrue(TestBackend.await(() -> close.isShown() && close.getWidth() > 0 && close.getDrawable() != null));
        TestBackend.touch((ViewGroup) dialog.getWindow().getDecorView(), close);
        // Closing must finish the splash, and no next screen may have been started.
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
