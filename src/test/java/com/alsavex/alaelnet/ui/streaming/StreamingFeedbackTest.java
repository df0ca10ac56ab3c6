/*
 * Exercises the watchlist button and the report dialog on channel 31's page. Signed in, each press
 * toggles the favourite on the server, and a newly opened page shows the new state through its
 * icon resource. Signed out, the favourite is kept on the device, and a new page still shows it as
 * added. The report text sent from the options dialog is read back from the backend's recorded
 * reports.
 */
package com.alsavex.alaelnet.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import com.alsavex.alaelnet.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.ChannelPage;
import testsupport.TestBackend;

/** Favourite and report on a channel's page, for a signed-in user behind a passed licence check. */
@RunWith(RobolectricTestRunner.class)
public class StreamingFeedbackTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Each call builds a new page, so a later page reads the state an earlier one left.
     */
    private static StreamingetailsActivity openChannel() throws Exception {
        return ChannelPage.open("31", "Channel One News");
    }

    /** The watchlist button's icon once the page has the server's answer. */
    private static int favouriteIcon(StreamingetailsActivity details) throws Exception {
        // favoriteStatus stays null until the server answers, and reading the icon earlier would
        // see its initial drawable.
        TestBackend.await(() -> details.loginViewModel.favoriteStatus.getValue() != null);
        // getCreatedFromResId gives the drawable resource the icon was built from, which the tests
        // compare with R.drawable ids.
        return shadowOf(details.binding.watchlistButton.getDrawable()).getCreatedFromResId();
    }

    /** Presses the watchlist button and waits for the server's reply, which the page confirms with a toast. */
    private static void clickAndAwaitTheReply(StreamingetailsActivity details) throws Exception {
        // The count is taken before the click, so only a toast shown after it ends the wait.
        int toasts = ShadowToast.shownToastCount();
        details.binding.watchlistButton.performClick();
        TestBackend.await(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void aFavouriteAndAReportReachTheServer() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        StreamingetailsActivity details = openChannel();
        // The cycle runs add_from_queue, then ic_in_favorite on a new page after one press, then
        // add_from_queue again after a second press.
        assertEquals(R.drawable.add_from_queue, favouriteIcon(details));
        clickAndAwaitTheReply(details);
        StreamingetailsActivity again = openChannel();
        assertEquals(R.drawable.ic_in_favorite, favouriteIcon(again));
        clickAndAwaitTheReply(again);
        assertEquals(R.drawable.add_from_queue, favouriteIcon(openChannel()));

        details.binding.optionsButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The picture freezes");
        report.findViewById(R.id.view_report).performClick();
        // The dialog closing marks the report as sent, so the backend's reports are read only
        // after it.
        TestBackend.await(() -> !report.isShowing());
        assertTrue(TestBackend.reports().contains("The picture freezes"));
    }

    @Test
    public void signedOutTheFavouriteIsKeptOnTheDevice() throws Exception {
        TestBackend.startBehindLicenceCheck();
        openChannel().binding.watchlistButton.performClick();
        // The toast is asserted straight after the click, with no wait.
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());

        StreamingetailsActivity again = openChannel();
        // The icon can be set after the page opens, so the wait also covers a drawable that is
        // still null.
        TestBackend.await(() -> again.binding.watchlistButton.getDrawable() != null
                && shadowOf(again.binding.watchlistButton.getDrawable()).getCreatedFromResId() == R.drawable.ic_in_favorite);
        assertEquals(R.drawable.ic_in_favorite, shadowOf(again.binding.watchlistButton.getDrawable()).getCreatedFromResId());
    }
}
