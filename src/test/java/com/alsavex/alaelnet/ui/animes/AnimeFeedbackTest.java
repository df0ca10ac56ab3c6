/*
 * Exercises a user's feedback actions on anime 21's details page against the test backend:
 * toggling a favourite, and sending a rating, a report and a comment. Favourite state is checked
 * by reopening the page and reading which drawable resource its icon was created from. Sent data
 * is checked through what TestBackend recorded or through the comment list's count.
 */
package com.alsavex.alaelnet.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.AnimePage;
import testsupport.TestBackend;

/** Favourite, rating, report and comments on an anime page, for a signed-in user behind a passed licence check. */
@RunWith(RobolectricTestRunner.class)
public class AnimeFeedbackTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static AnimeDetailsActivity openAnime() throws Exception {
        return AnimePage.open("21", "Sky Fox");
    }

    private static int favouriteIcon(AnimeDetailsActivity details) {
        // Robolectric's drawable shadow gives the resource id the drawable was loaded from, which
        // is compared with R.drawable ids.
        return shadowOf(details.binding.favoriteIcon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aFavouriteReachesTheServerAndTheReopenedPageShowsIt() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        AnimeDetailsActivity details = openAnime();
        TestBackend.await(() -> details.binding.favoriteIcon.getDrawable() != null);
        // add_from_queue is the not-favourite icon; the click then adds the title on the server
        // for the signed-in user.
        assertEquals(R.drawable.add_from_queue, favouriteIcon(details));
        details.binding.favoriteButton.performClick();

        AnimeDetailsActivity again = openAnime();
        // A fresh page shows ic_in_favorite only once it has the server's answer; the click after
        // it removes the favourite again.
        TestBackend.await(() -> again.binding.favoriteIcon.getDrawable() != null && favouriteIcon(again) == R.drawable.ic_in_favorite);
        assertEquals(R.drawable.ic_in_favorite, favouriteIcon(again));
        again.binding.favoriteButton.performClick();

        AnimeDetailsActivity third = openAnime();
        // The expected icon is the same as the starting one, so the wait is on the login status
        // having arrived rather than on an icon change.
        TestBackend.await(() -> third.loginViewModel.statusData.getValue() != null);
        assertEquals(R.drawable.add_from_queue, favouriteIcon(third));
    }

    @Test
    public void aRatingAReportAndACommentReachTheServer() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        AnimeDetailsActivity details = openAnime();

        details.binding.shareButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        // shareButton opens the review dialog; all four seekbars are set to 8 before view_report
        // sends the rating.
        for (int id : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar})
            ((SeekBar) review.findViewById(id)).setProgress(8);
        review.findViewById(R.id.view_report).performClick();
        TestBackend.await(() -> !review.isShowing());
        assertEquals(details.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());
        // The recorded rating request body must name media 21.
        assertTrue(TestBackend.ratings().contains("\"media_id\":\"21\""));

        details.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Episode two stops halfway");
        report.findViewById(R.id.view_report).performClick();
        TestBackend.await(() -> !report.isShowing());
        assertTrue(TestBackend.reports().contains("Episode two stops halfway"));

        details.binding.commentsButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        // The adapter and the add button's listener are set once the comments load; the count
        // taken then is the baseline for the new comment.
        TestBackend.await(() -> list.getAdapter() != null && comments.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        int before = list.getAdapter().getItemCount();
        ((EditText) comments.findViewById(R.id.comment_message)).setText("The fox steals the show");
        comments.findViewById(R.id.add_comment_btn).performClick();
        TestBackend.await(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void signedOutTheFavouriteIsKeptOnTheDevice() throws Exception {
        TestBackend.startBehindLicenceCheck();
        // Without signIn the favourite is kept on the device: the toast confirms it, and the
        // reopened page still shows ic_in_favorite.
        openAnime().binding.favoriteButton.performClick();
        assertEquals("Added: Sky Fox", ShadowToast.getTextOfLatestToast());

        AnimeDetailsActivity again = openAnime();
        TestBackend.await(() -> again.binding.favoriteIcon.getDrawable() != null && favouriteIcon(again) == R.drawable.ic_in_favorite);
        assertEquals(R.drawable.ic_in_favorite, favouriteIcon(again));
    }
}
