/*
 * Robolectric tests with AppLovin's native ads switched on through a system property. Each test
 * sets the property before its screen opens, and the property is cleared after every test. The
 * home feed and the anime page are each expected to hold exactly one MaxNativeAdView in their
 * native-ad container.
 */
package app.ui.listeners;

import static org.junit.Assert.assertTrue;

import android.view.View;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.AnimePage;
import testsupport.HomeScreen;
import testsupport.TestBackend;

/** With AppLovin's native ads on, the home feed and the anime page load one into their native-ad slot. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdSlotTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void settingsBack() {
        // Cleared after each test, so other tests see the default.
        System.clearProperty("standin.setting.applovin_native");
    }

    @Test
    public void homeFeedShowsTheLoadedNativeAd() throws Exception {
        // Set before the home starts, so the feed reads it while loading.
        System.setProperty("standin.setting.applovin_native", "1");
        HomeFragment2 home = HomeScreen.start();
        // Exactly one child is expected, so a second ad loaded into the slot also fails.
        assertTrue(TestBackend.await(() -> home.binding.nativeAdContainer.getChildCount() == 1));
        assertTrue(home.binding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
    }

    @Test
    public void animePageShowsTheLoadedNativeAd() throws Exception {
        System.setProperty("standin.setting.applovin_native", "1");
        // The anime page test sets up the licence check before opening the page.
        TestBackend.startBehindLicenceCheck();
        AnimeDetailsActivity details = AnimePage.open("21", "Sky Fox");
        assertTrue(TestBackend.await(() -> details.binding.nativeAdContainer.getChildCount() == 1));
        View ad = details.binding.nativeAdContainer.getChildAt(0);
        assertTrue(ad instanceof MaxNativeAdView);
    }
}
