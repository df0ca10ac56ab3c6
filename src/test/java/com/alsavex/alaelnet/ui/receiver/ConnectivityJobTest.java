/*
 * Tests that the main screen follows connectivity broadcasts. network() sets the shadow
 * ConnectivityManager's active Wi-Fi network to the given state and sends the connectivity
 * broadcast; the test opens the splash screen, builds the screen it starts and makes it visible,
 * then goes offline and back online. Each step checks both the connection dialog and the view
 * model's isConnected flag.
 */
package com.alsavex.alaelnet.ui.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import testsupport.TestBackend;

/** The main screen hears connectivity changes: going offline shows the offline dialog, coming back removes it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static void network(NetworkInfo.State state) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is marked available in every call; only the passed state changes between
        // offline and online.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The condition never holds, so this call only spends its wait before returning, giving
        // the broadcast time to reach the screen before the caller's checks.
        TestBackend.await(() -> false);
    }

    @Test
    public void losingTheNetworkShowsTheOfflineDialogAndGettingItBackRemovesIt() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // visible() attaches the screen's window, which the connection dialog needs before it can
        // show.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();

        network(NetworkInfo.State.DISCONNECTED);
        assertTrue(main.connectionDialog.isShowing());
        // The view model's flag is compared with Boolean.FALSE, so a null value would fail just as
        // true would.
        assertEquals(Boolean.FALSE, main.viewModel.isConnected.get());

        network(NetworkInfo.State.CONNECTED);
        assertFalse(main.connectionDialog.isShowing());
        assertEquals(Boolean.TRUE, main.viewModel.isConnected.get());
    }
}
