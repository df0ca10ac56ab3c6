/*
 * Run once saving finishes, to pass the bookmark back to the screen that opened the dialog.
 */
package app.ui.bookmarks;

import android.content.Intent;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.ui.dialogs.BaseResultDialog;
import io.reactivex.functions.Action;

/** The edited bookmark is saved: the dialog hands it back to its screen and closes. */
public final class BookmarkSaveCallback implements Action {

    public final BookmarkDialogFragment fragment;
    public final BrowserBookmark bookmark;

    public BookmarkSaveCallback(BookmarkDialogFragment fragment, BrowserBookmark bookmark) {
        this.fragment = fragment;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        // Uses the same key the dialog reads its argument from, so the caller reads the result the
        // way it passed it in.
        intent.putExtra("bookmark", bookmark);
        // Maps OK to RESULT_OK and then finishes the host activity.
        fragment.finishWithResult(intent, BaseResultDialog.ResultCode.OK);
    }
}
