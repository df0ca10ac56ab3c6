package app.details;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the result of posting a comment. On success it clears the input and reloads the list;
 * errors produce no message.
 */
public final class CommentSubscriber implements Observer {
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
        Toast.makeText(this.activity, "Comment added successfully", 0).show();
        this.commentInput.setText("");
        // animeId must be a decimal integer, or parseInt throws NumberFormatException.
        activity.animeViewModel.loadComments(Integer.parseInt(animeId));
        // Each successful post adds another observer on commentsLiveData, bound to the activity's
        // lifecycle.
        activity.animeViewModel.commentsLiveData.observe(activity, new CommentScrollObserver(this, recyclerView));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }
}
