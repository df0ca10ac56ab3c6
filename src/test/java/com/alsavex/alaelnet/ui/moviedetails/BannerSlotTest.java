/*
 * Opens MovieDetailsActivity for movie id 1 with its banner settings supplied as system
 * properties, then inspects the banner container. openMovie sets the properties before
 * startBehindLicenceCheck and signIn, so the screen sees them when it is built. settingsBack
 * clears them after each test, and between the two openings of one test, so one network's settings
 * cannot leak into the next opening.
 */
package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.ads.MaxAdView;
import com.unity3d.services.banners.BannerView;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestBackend;

/** With banners on, the movie page's banner slot holds the banner of the network the settings name. */
@RunWith(RobolectricTestRunner.class)
public class BannerSlotTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @After
    public void settingsBack() {
        System.clearProperty("standin.setting.hide_banner");
        System.clearProperty("standin.setting.ad_network");
        System.clearProperty("standin.setting.applovin_banner");
    }

    private MovieDetailsActivity openMovie(String network, String hideBanner) throws Exception {
        System.setProperty("standin.setting.hide_banner", hideBanner);
        System.setProperty("standin.setting.ad_network", network);
        // applovin_banner is 1 for every opening, whichever network is named.
        System.setProperty("standin.setting.applovin_banner", "1");
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        Media movie = new Media();
        movie.setId("1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        return Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
    }

    private View bannerOf(String network) throws Exception {
        MovieDetailsActivity details = openMovie(network, "0");
        // The result of await is not asserted; the visibility and child-count checks that follow
        // fail anyway if no banner arrived.
        TestBackend.await(() -> details.binding.bannerContainer.getChildCount() > 0);
        assertEquals(View.VISIBLE, details.binding.bannerContainer.getVisibility());
        // Exactly one child, so getChildAt(0) is the banner itself.
        assertEquals(1, details.binding.bannerContainer.getChildCount());
        return details.binding.bannerContainer.getChildAt(0);
    }

    @Test
    public void slotHoldsTheNamedNetworksBanner() throws Exception {
        assertTrue(bannerOf("UnityAds") instanceof BannerView);
        // Clears the UnityAds settings before openMovie sets the Applovin ones.
        settingsBack();
        assertTrue(bannerOf("Applovin") instanceof MaxAdView);
    }

    @Test
    public void hiddenBannersLeaveTheSlotEmpty() throws Exception {
        MovieDetailsActivity details = openMovie("UnityAds", "1");
        // Waiting for the title shows the movie loaded, so an empty slot afterwards comes from
        // hide_banner being 1, not from a banner still on its way.
        TestBackend.await(() -> "Quiet Harbor".contentEquals(details.binding.titleText.getText()));
        assertEquals(0, details.binding.bannerContainer.getChildCount());
    }
}
