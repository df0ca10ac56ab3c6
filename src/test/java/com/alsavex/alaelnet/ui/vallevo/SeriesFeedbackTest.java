/*
 * Exercises the feedback controls of the page for series 11 against the test backend: the
 * favourite, the rating dialog, the report dialog and adding a comment. Each control is checked
 * through toasts, dialog state and what the backend recorded. Signed in, the favourite is shown by
 * the server's answer on a reopened page; signed out, it stays on the device and a rating asks for
 * a login. openSeries builds a fresh activity each time and waits for the title, so each reopened
 * page reads the favourite state anew. favouriteIcon compares icons by the resource they were
 * created from.
 */
package com.alsavex.alaelnet.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.TestBackend;

/** Favourite, rating, report and comments on a series page, for a signed-in user behind a passed licence check. */
@RunWith(RobolectricTestRunner.class)
public class SeriesFeedbackTest {

    /**
     * Runs once before the class's tests, so every test can reach the backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Only the id is set on the Media, so the title asserted below can only come from the
     * backend's answer.
     */
    private static ValleVoActivity openSeries() throws Exception {
        Media media = new Media();
        media.setId("11");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", media);
        ValleVoActivity details = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        // Returns only after the backend's details reached the page, so callers can press buttons
        // at once.
        TestBackend.await(() -> "Lantern Street".contentEquals(details.binding.titleText.getText()));
        return details;
    }

    private static int favouriteIcon(ValleVoActivity details) {
        // Robolectric's shadow keeps the resource id a drawable was loaded from, so the icon state
        // is compared as an id, not as pixels.
        return shadowOf(details.binding.favoriteIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aFavouriteReachesTheServerAndTheReopenedPageShowsIt() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ValleVoActivity details = openSeries();
        // The icon is set asynchronously; reading it earlier would hit a null drawable.
        TestBackend.await(() -> details.binding.favoriteIcon.getDrawable() != null);
        assertEquals(R.drawable.add_from_queue, favouriteIcon(details));
        // Counting toasts before the click lets the wait see a new toast even if its text matches
        // an earlier one.
        int toasts = ShadowToast.shownToastCount();
        details.binding.favoriteButton.performClick();
        TestBackend.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());

        // A second page has no state from the first, so the filled icon it shows comes from the
        // stored favourite.
        ValleVoActivity again = openSeries();
        TestBackend.await(() -> again.binding.favoriteIcon.getDrawable() != null && favouriteIcon(again) == R.drawable.ic_in_favorite);
        assertEquals(R.drawable.ic_in_favorite, favouriteIcon(again));
        int more = ShadowToast.shownToastCount();
        // Pressing the button while the series is a favourite removes it; the test waits only for
        // the toast.
        again.binding.favoriteButton.performClick();
        TestBackend.await(() -> ShadowToast.shownToastCount() > more);

        ValleVoActivity third = openSeries();
        // Waits on the view model's favourite status, not on the icon: the expected icon equals
        // the first one drawn, so an icon wait could pass before the status arrives.
        TestBackend.await(() -> third.loginViewModel.favoriteStatus.getValue() != null);
        assertEquals(R.drawable.add_from_queue, favouriteIcon(third));
    }

    @Test
    public void aRatingAReportAndACommentReachTheServer() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ValleVoActivity details = openSeries();

        details.binding.shareButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        // Sets all four rating bars to 8 before sending.
        for (int id : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar})
            ((SeekBar) review.findViewById(id)).setProgress(8);
        // view_report is the send button in both the review dialog and the report dialog.
        review.findViewById(R.id.view_report).performClick();
        TestBackend.await(() -> !review.isShowing());
        assertEquals(details.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());
        // The recorded rating request must name series 11 as its media_id.
        assertTrue(TestBackend.ratings().contains("\"media_id\":\"11\""));

        details.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Season two has no sound");
        report.findViewById(R.id.view_report).performClick();
        TestBackend.await(() -> !report.isShowing());
        assertEquals(details.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackend.reports().contains("Season two has no sound"));

        details.binding.watchButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        // Waits until the list has an adapter and the add button has a listener; a click before
        // that would do nothing.
        TestBackend.await(() -> list.getAdapter() != null && comments.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        int before = list.getAdapter().getItemCount();
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Best street in town");
        comments.findViewById(R.id.add_comment_btn).performClick();
        TestBackend.await(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // The greedy (?s).* removes everything up to the last "media/addrating", so
        // "series/show/11/" must appear in what the backend served after the last rating post.
        assertTrue(TestBackend.served().replaceFirst("(?s).*media/addrating", "").contains("series/show/11/"));
    }

    @Test
    public void signedOutTheFavouriteIsKeptOnTheDeviceAndARatingAsksForALogin() throws Exception {
        // No sign-in here, so the favourite and rating paths take their signed-out branches.
        TestBackend.startBehindLicenceCheck();
        ValleVoActivity details = openSeries();
        details.binding.favoriteButton.performClick();
        // The signed-out toast joins "Added: " with the series title.
        assertEquals("Added: Lantern Street", ShadowToast.getTextOfLatestToast());

        ValleVoActivity again = openSeries();
        TestBackend.await(() -> again.binding.favoriteIcon.getDrawable() != null && favouriteIcon(again) == R.drawable.ic_in_favorite);
        assertEquals(R.drawable.ic_in_favorite, favouriteIcon(again));
        // Signed out, the rating button shows a login toast instead of the review dialog.
        again.binding.shareButton.performClick();
        assertEquals(details.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
    }
}
