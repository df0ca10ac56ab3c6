/*
 * Reports the result of a comment delete request as a short toast in the adapter's context. On
 * success it also calls the adapter's deleteListener when one is set; onSubscribe and onComplete
 * do nothing.
 */
package app.comments;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alsavex.alaelnet.R;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

public final class CommentDeleteObserver implements Observer {
    public final CommentAdapter adapter;

    public CommentDeleteObserver(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object o) {
        responses.CommentModel commentModel = (responses.CommentModel) o;
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        // The listener is read when the result arrives, so a listener set after the request was
        // sent is still called.
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDeleted();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {}
}
