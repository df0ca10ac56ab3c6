/*
 * Starts the app from the splash screen, follows its started intent into BaseActivity, and checks
 * that the home fragment is added and that the bottom navigation's browse item swaps in the browse
 * fragment.
 */
package com.alsavex.alaelnet.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void afterTheSplashTheMainScreenShowsTheHomeFeedAndItsTabsSwapTheContent() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().visible().get();
        // The condition never holds, so this waits out await's full time, letting the main screen
        // settle before the home fragment is looked up by its tag.
        TestBackend.await(() -> false);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("HomeFragment2"));

        main.binding.navigation.setSelectedItemId(R.id.navigation_browse);
        assertTrue(TestBackend.await(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The fragment shown in the container is matched by its simple class name,
            // BrowseFragment.
            return shown != null && shown.getClass().getSimpleName().equals("BrowseFragment");
        }));
    }
}
