/*
 * Opens movies behind a passed licence check while signed in, and drives their report and comment
 * dialogs as a viewer would. A report is checked through the toast and TestBackend.reports. The
 * comments dialog is opened by touching the word beside its button, which wordOf finds and asserts
 * is visible. The last test posts fifteen comments, calls signIn again before posting one more,
 * then checks the menu buttons as rows scroll and are recycled.
 */
package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import api.ApiService;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.AppInjector;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import repository.AuthRepository;
import testsupport.MoviePage;
import testsupport.TestBackend;

/** Reporting and commenting on a movie from its details, behind a passed licence check. */
@RunWith(RobolectricTestRunner.class)
public class MovieFeedbackTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private MovieDetailsActivity openMovie() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        return MoviePage.open("3", "Long Night Drive");
    }

    @Test
    public void aReportReachesTheServer() throws Exception {
        MovieDetailsActivity details = openMovie();
        details.binding.reportButton.performClick();
        // No other dialog is shown after the report button, so the latest dialog is the report
        // form.
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The sound drops after ten minutes");
        report.findViewById(R.id.view_report).performClick();
        // The dialog closes after the send; the toast and the server's report list are read only
        // after that.
        TestBackend.await(() -> !report.isShowing());

        assertEquals(details.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackend.reports().contains("The sound drops after ten minutes"));
    }

    /** The word that stands with a round control (beside it or on it), checked to show with the control. */
    private static TextView wordOf(View control, int word) {
        // Index 1 of the parent is taken as the word: the control is expected first and its word
        // second in the same group.
        TextView shown = (TextView) ((ViewGroup) control.getParent()).getChildAt(1);
        // A width above zero proves layout has run; isShown alone would also pass for a view of
        // zero size.
        assertTrue(control.isShown() && control.getWidth() > 0 && shown.isShown() && shown.getWidth() > 0);
        assertEquals(control.getContext().getString(word), shown.getText().toString());
        return shown;
    }

    /** The comments open on a touch on the word beside their round button; the send control shows its word, and a touch on the word sends. */
    @Test
    public void aCommentIsPostedAndListedAndAnEmptyOneIsNotSent() throws Exception {
        MovieDetailsActivity details = openMovie();
        // The touch goes to the word through the window's decor view, not to the round button
        // itself.
        TestBackend.touch((ViewGroup) details.getWindow().getDecorView(), wordOf(details.binding.commentsButton, R.string.comments_size));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        EditText message = comments.findViewById(R.id.comment_message);
        assertTrue(comments.isShowing() && list != null);
        // Both the adapter and the send listener must be in place before the starting count is
        // read and the touches begin.
        TestBackend.await(() -> list.getAdapter() != null && comments.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        // Counting relative to before keeps the test independent of comments already stored for
        // this movie.
        int before = list.getAdapter().getItemCount();
        ViewGroup sheet = (ViewGroup) comments.getWindow().getDecorView();
        TextView send = wordOf(comments.findViewById(R.id.add_comment_btn), R.string.send);

        // The empty message goes first: it must be refused with the type_comment toast and add no
        // row.
        TestBackend.touch(sheet, send);
        assertEquals(details.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());

        message.setText("Loved the ending");
        TestBackend.touch(sheet, send);
        TestBackend.await(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    /** Another viewer's comment loses its menu mark once touched; a row recycled for the viewer's own comment shows it again. */
    @Test
    public void theViewersOwnCommentKeepsItsMenuMarkWhenARowIsRecycled() throws Exception {
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        ApiService api = AppInjector.component.get(AuthRepository.class).apiService;
        // Fifteen comments on movie 4, more than one screen of the list holds.
        for (int i = 1; i <= 15; i++) api.addMediaComment("Comment " + i, "4").blockingFirst();
        // Signing in again before posting Mine gives it a different author from the fifteen, and
        // that author is the viewer when the list opens.
        TestBackend.signIn();
        api.addMediaComment("Mine", "4").blockingFirst();

        MovieDetailsActivity details = MoviePage.open("4", "The Clockmaker");
        TestBackend.touch((ViewGroup) details.getWindow().getDecorView(), wordOf(details.binding.commentsButton, R.string.comments_size));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        ViewGroup sheet = (ViewGroup) comments.getWindow().getDecorView();
        // 16 is the fifteen plus Mine; at least one child means rows have been laid out.
        assertTrue(TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 16 && list.getChildCount() > 0));
        // Fewer children than items means rows will be recycled as the list scrolls.
        assertTrue(list.getChildCount() < 16);
        // Each row that the list shows whole.
        for (int row = 0; row < list.getChildCount() && list.getChildAt(row).getBottom() <= list.getHeight(); row++) {
            View more = list.getChildAt(row).findViewById(R.id.moreButton);
            assertTrue(more.isShown() && more.getWidth() > 0);
            assertEquals(details.getString(R.string.menu), more.getContentDescription());
            TestBackend.touch(sheet, more);
            // Touching the menu of another viewer's comment hides its mark, so the rows scrolled
            // to next may reuse views whose mark is gone.
            assertEquals(View.GONE, more.getVisibility());
        }

        // Drags up by half the list height, at most five times, until position 15 (Mine, posted
        // last) has a holder.
        for (int drag = 0; drag < 5 && list.findViewHolderForAdapterPosition(15) == null; drag++) {
            TestBackend.drag(sheet, list, 0, -list.getHeight() / 2f);
        }
        // That row may reuse a view hidden above; it must show the mark again for the viewer's own
        // comment.
        View mine = list.findViewHolderForAdapterPosition(15).itemView.findViewById(R.id.moreButton);
        assertTrue(mine.isShown() && mine.getWidth() > 0);
    }
}
