/*
 * Handles the server's reply after a comment is posted on the series screen. It shows a
 * confirmation toast, hides the keyboard, clears the input box and asks the view model to reload
 * the series' comments. It then attaches a new SeriesListChangeObserver for the comment list. A
 * static weak reference lets it find and remove the observer added by the previous post, so
 * repeated posts don't stack observers. An error only shows its message as a toast.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public final class CommentPostObserver implements Observer {
    public final ValleVoActivity activity;
    public final EditText commentInput;
    public final String serieId;
    public final RecyclerView commentList;
    /**
     * This is static, so every instance shares it across posts. It is weak, so it never keeps an
     * old observer, or the list that observer holds, alive. If the reference has been cleared, the
     * removal step is skipped.
     */
    private static WeakReference<SeriesListChangeObserver> lastCommentsObserver;

    public CommentPostObserver(ValleVoActivity activity, EditText commentInput, String serieId, RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.serieId = serieId;
        this.commentList = commentList;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        AppUtils.showMessage(this.activity.getApplicationContext(), String.valueOf(e.getMessage()));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        Comment response = (Comment) o;
        AppUtils.showMessage(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));
        // The keyboard is hidden through whichever view holds focus. With no focused view this
        // step is skipped.
        View view = this.activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        this.commentInput.setText("");
        // serieId must parse as an int. A non-numeric id throws NumberFormatException here, after
        // the toast and the clearing of the input have already happened.
        this.activity.serieViewModel.loadComments(Integer.parseInt(this.serieId));
        // Each successful post replaces the previous observer, given commentList.
        SeriesListChangeObserver previous = lastCommentsObserver != null ? lastCommentsObserver.get() : null;
        if (previous != null) {
            this.activity.serieViewModel.comments.removeObserver(previous);
        }
        SeriesListChangeObserver commentsObserver = new SeriesListChangeObserver(this, this.commentList);
        lastCommentsObserver = new WeakReference<>(commentsObserver);
        // The activity is passed as the lifecycle owner, so the new observer is tied to the
        // activity's lifecycle.
        this.activity.serieViewModel.comments.observe(this.activity, commentsObserver);
    }
}
