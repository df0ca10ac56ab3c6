package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.TextView;
import com.alsavex.alaelnet.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testsupport.MoviePage;
import testsupport.TestBackend;

/** A premium-only movie stays locked for an unpaid account and plays for a paid one (set by test code only). */
@RunWith(RobolectricTestRunner.class)
public class PremiumGateTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private MovieDetailsActivity openPremiumMovie() throws Exception {
        return MoviePage.open("2", "Paper Planets");
    }

    @Test
    public void aPremiumTitleIsLockedUnpaidAndPlaysPaid() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        MovieDetailsActivity unpaid = openPremiumMovie();
        unpaid.binding.favoriteButton.performClick(); // the play button, under the binding's name
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(unpaid.getString(R.string.premium_required), message.getText().toString());

        TestBackend.markPaid();

        MovieDetailsActivity paid = openPremiumMovie();
        paid.binding.favoriteButton.performClick();
        Dialog servers = ShadowDialog.getLatestDialog();
        assertNotNull(servers.findViewById(R.id.recyclerView)); // the server choice of a playing title
    }
}
