/*
 * Handles taps in a comment row's popup menu. Only the delete item is consumed: it sends the
 * comment's id as text to the adapter's API service, runs the request on the io scheduler and
 * passes the outcome, on the main thread, to a CommentDeleteObserver built around the same
 * adapter.
 */
package app.settings;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.alsavex.alaelnet.R;

import app.comment.Comment;
import app.comments.CommentAdapter;
import app.comments.CommentDeleteObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The comment row's popup menu: Delete removes the comment on the server, and CommentDeleteObserver
 * tells the user how it went.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CommentAdapter adapter;
    public final Comment comment;

    public MenuItemClickListener(CommentAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item is reported as not handled.
        if (item.getItemId() != R.id.delete_menu) {
            return false;
        }
        // Each tap starts its own request, and the subscription is not kept, so nothing here can
        // cancel it.
        adapter.imageLoader.apiService.deleteMediaComment(String.valueOf(comment.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentDeleteObserver(adapter));
        return true;
    }
}
