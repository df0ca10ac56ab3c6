/*
 * RxJava observer for the add-comment request started by SendCommentClickListener. On success it
 * shows a toast, empties the input and asks the view model to reload comments for the anime id. It
 * then swaps in a fresh CommentScrollObserver. Subscription and completion events are ignored.
 */
package app.details;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

/**
 * Handles the result of posting a comment. On success it clears the input and reloads the list;
 * errors show a short message.
 */
public final class CommentSubscriber implements Observer {
    /**
     * Static, so it is shared by all instances: a later post can find and remove the observer an
     * earlier post registered, even from a different subscriber. The weak reference does not by
     * itself keep that observer alive.
     */
    private static WeakReference<CommentScrollObserver> lastScrollObserver;
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String animeId;
    public final RecyclerView recyclerView;

    public CommentSubscriber(final AnimeDetailsActivity activity, final EditText commentInput, final String animeId, final RecyclerView recyclerView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.animeId = animeId;
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object result) {
        // 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Comment added successfully", 0).show();
        this.commentInput.setText("");
        // animeId must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException inside onNext.
        activity.animeViewModel.loadComments(Integer.parseInt(animeId));
        // Each successful post replaces the previous scroll observer on commentsLiveData, bound to the
        // activity's lifecycle.
        CommentScrollObserver previous = lastScrollObserver != null ? lastScrollObserver.get() : null;
        if (previous != null) {
            activity.animeViewModel.commentsLiveData.removeObserver(previous);
        }
        CommentScrollObserver scrollObserver = new CommentScrollObserver(this, recyclerView);
        lastScrollObserver = new WeakReference<>(scrollObserver);
        activity.animeViewModel.commentsLiveData.observe(activity, scrollObserver);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        // Every failure of the request produces the same short toast. The input is not cleared, so
        // the text stays for another try.
        Toast.makeText(this.activity, "Failed to add comment", 0).show();
    }
}
