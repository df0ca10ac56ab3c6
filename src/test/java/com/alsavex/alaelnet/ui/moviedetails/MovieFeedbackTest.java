package com.alsavex.alaelnet.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import com.alsavex.alaelnet.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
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
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The sound drops after ten minutes");
        report.findViewById(R.id.view_report).performClick();
        TestBackend.await(() -> !report.isShowing());

        assertEquals(details.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackend.reports().contains("The sound drops after ten minutes"));
    }

    /** The word that stands with a round control (beside it or on it), checked to show with the control. */
    private static TextView wordOf(View control, int word) {
        TextView shown = (TextView) ((ViewGroup) control.getParent()).getChildAt(1);
        assertTrue(control.isShown() && control.getWidth() > 0 && shown.isShown() && shown.getWidth() > 0);
        assertEquals(control.getContext().getString(word), shown.getText().toString());
        return shown;
    }

    /** The comments open on a touch on the word beside their round button; the send control shows its word, and a touch on the word sends. */
    @Test
    public void aCommentIsPostedAndListedAndAnEmptyOneIsNotSent() throws Exception {
        MovieDetailsActivity details = openMovie();
        TestBackend.touch((ViewGroup) details.getWindow().getDecorView(), wordOf(details.binding.commentsButton, R.string.comments_size));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        EditText message = comments.findViewById(R.id.comment_message);
        assertTrue(comments.isShowing() && list != null);
        TestBackend.await(() -> list.getAdapter() != null && comments.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        int before = list.getAdapter().getItemCount();
        ViewGroup sheet = (ViewGroup) comments.getWindow().getDecorView();
        TextView send = wordOf(comments.findViewById(R.id.add_comment_btn), R.string.send);

        TestBackend.touch(sheet, send);
        assertEquals(details.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());

        message.setText("Loved the ending");
        TestBackend.touch(sheet, send);
        TestBackend.await(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }
}
