/*
 * Checks that creating the splash screen's view model from the app's injector fills the shared
 * settings holder with the backend's settings; base keeps the address TestBackend.start returned,
 * so expected URLs can be built from it.
 */
package com.alsavex.alaelnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alsavex.alaelnet.di.AppInjector;
import config.AdConfigProvider;
import model.SplashViewModel;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class AppStartSettingsTest {
    static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = TestBackend.start();
    }

    @Test
    public void splashModelLoadsTheServersSettingsIntoTheSettingsHolder() throws Exception {
        // EasyPlexApp, started from the manifest, has set up the injector; the splash's model
        // fetches settings/{code} as soon as it is created.
        AdConfigProvider settings = AppInjector.component.get(AdConfigProvider.class);
        // Being null before the model exists shows that the value checked below comes from the
        // model's fetch.
        assertEquals(null, settings.getSettings().getSplashImage());

        AppInjector.component.get(SplashViewModel.class);

        assertTrue(TestBackend.await(() -> settings.getSettings().getSplashImage() != null));
        // The expected splash image is the poster path under the backend's base address.
        assertEquals(base + "files/poster.png", settings.getSettings().getSplashImage());
        assertEquals(1, settings.getSettings().getDownloadNotifications());
    }
}
