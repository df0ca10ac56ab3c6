/*
 * Signs in, builds the main activity, and finds the home fragment. It then taps the drawer's log
 * out. After the tap it checks that the session's access token and the stored user's email are
 * both cleared, that the splash screen was started, and that the main activity is finishing.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.TestBackend;

/** The drawer's log out on the main screen forgets the account and starts the app again. */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void loggingOutClearsTheAccountAndRestartsAtTheSplash() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        // The cast on the next line relies on this wait, because findFragmentByTag returns null
        // until the fragment is added.
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment2") != null);
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag("HomeFragment2");
        // Precondition: the sign-in must have reached the session, or the null check below would
        // prove nothing.
        assertNotNull(home.userSession.getToken().getAccessToken());

        home.binding2.logoutButton.performClick();

        // Checked straight after the click, so the clearing is expected to happen within the click
        // itself.
        assertNull(home.userSession.getToken().getAccessToken());
        assertNull(home.authRepository.getUserInfo().getEmail());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
