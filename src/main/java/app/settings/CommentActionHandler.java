package app.settings;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import app.comments.CommentAdapter;

/**
 * After a comment is deleted in the series page's comments dialog, reloads the series' comments;
 * the dialog's observer of the comments shows them.
 */
public final class CommentActionHandler implements CommentAdapter.OnDeleteListener {
    public final ValleVoActivity activity;
    public final String mediaId;

    public CommentActionHandler(ValleVoActivity activity, String mediaId) {
        this.activity = activity;
        this.mediaId = mediaId;
    }

    @Override
    public void onDeleted() {
        // mediaId must be a decimal integer, or parseInt throws NumberFormatException.
        activity.serieViewModel.loadComments(Integer.parseInt(mediaId));
    }
}
