/*
 * Opens a full-screen comments sheet for the current media, or shows a login snackbar when the
 * stored user has no email. When logged in, it gives the activity a fresh CommentAdapter and wires
 * a delete callback keyed by the media id. It then asks the details view model to load comments
 * and attaches a CommentsObserver that fills the list, count, empty view and input box when
 * commentsResult emits. Each opening adds one observer, and dismissing that sheet removes it
 * again.
 */
package app.details;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.impl.ix_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import app.comments.CommentAdapter;
import app.settings.SdkCallbacks;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.ads.ClickActionListener;
import app.ads3.CloseDialogOrOpenDetailsClickListener;

public final class CommentsDialogClickListener implements View.OnClickListener {
    private final AnimeDetailsActivity activity;
    private final Media media;

    public CommentsDialogClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;
        // A null email counts as logged out and leads to the snackbar branch.
        if (activity.authManager.getUserInfo().getEmail() != null) {
            // The id stays a string for the delete callback and observer. Loading the comments
            // parses it as an int, so a non-numeric id throws NumberFormatException before the
            // sheet is shown.
            String mediaId = media.getId();
            // Replaced on each opening, so afterwards the activity field points at the adapter of
            // the most recent sheet.
            activity.commentsAdapter = new CommentAdapter();
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_comments);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
            SdkCallbacks.copyDialogParams2(dialog, params);
            params.width = -1;
            params.height = -1;
            params.gravity = 80;
            RecyclerView commentsView = (RecyclerView)dialog.findViewById(R.id.rv_comments);
            commentsView.setHasFixedSize(true);
            commentsView.setNestedScrollingEnabled(false);
            // Orientation 1 is vertical and false keeps normal top-to-bottom order; the decoration
            // below uses one column and zero dp spacing.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, 1, false);
            commentsView.setLayoutManager(layoutManager);
            commentsView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
            activity.commentsAdapter.deleteListener = new EpisodeLoadCallback(activity, mediaId);
            TextView totalView = (TextView)dialog.findViewById(R.id.comment_total);
            FloatingActionButton addButton = (FloatingActionButton)dialog.findViewById(R.id.add_comment_btn);
            EditText messageText = (EditText)dialog.findViewById(R.id.comment_message);
            LinearLayout noCommentLayout = (LinearLayout)dialog.findViewById(R.id.no_comment_found);
            // Load the comments of this media and fill the dialog once they arrive
            activity.detailsViewModel.loadComments(Integer.parseInt(mediaId));
            final CommentsObserver commentsObserver = new CommentsObserver(activity, commentsView, noCommentLayout, totalView, addButton, messageText, mediaId);
            // The activity is the lifecycle owner, so this observer also stops when the activity
            // is destroyed. If commentsResult already holds a value, LiveData delivers it to the
            // new observer once it is active.
            activity.detailsViewModel.commentsResult.observe(activity, commentsObserver);
            // Drop this dialog's observer as soon as the dialog is dismissed.
            dialog.setOnDismissListener(d -> activity.detailsViewModel.commentsResult.removeObserver(commentsObserver));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogOrOpenDetailsClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Not logged in: show a snackbar with a login action
            Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "", 0);
            View loginView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
            View snackbarView = snackbar.getView();
            // The snackbar's own background and padding are cleared, so only the inflated login
            // layout is visible.
            snackbarView.setBackgroundColor(0);
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout)snackbarView;
            layout.setPadding(0, 0, 0, 0);
            loginView.findViewById(R.id.tv_undo).setOnClickListener(new ClickActionListener(3, activity, snackbar));
            layout.addView(loginView, 0);
            snackbar.show();
        }
    }
}
