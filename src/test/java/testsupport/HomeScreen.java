package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ui.listeners.HomeFragment2;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import org.robolectric.Robolectric;

/** The main screen as the tests reach it: from the splash screen, as the app starts. */
public final class HomeScreen {

    private HomeScreen() {
    }

    /** Starts the app at its splash screen and returns the home tab of the main screen it hands over to. */
    public static HomeFragment2 start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        return (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag("HomeFragment2");
    }
}
