/*
 * RxJava observer for a comment post; on success it reuses the comments observer as the subscriber
 * of a fresh comments request, so the list refreshes through the same path that first filled it.
 */
package app.moviedetails.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles a posted movie comment: confirms it, hides the keyboard, clears the input and reloads
 * the movie's comments into the comments observer that opened the form.
 */
public final class CommentPostCallback implements Observer<Object> {
    public final CommentsObserver comments;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentsList;

    public CommentPostCallback(CommentsObserver comments, EditText commentInput, String movieId, RecyclerView commentsList) {
        this.comments = comments;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.commentsList = commentsList;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object comment) {
        // The activity comes from the comments observer, so both callbacks act on the same screen.
        MovieDetailsActivity activity = comments.activity;
        AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        // getCurrentFocus is null when no view has focus, and then no keyboard is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        commentInput.setText("");
        // movieId must be a decimal integer or parseInt throws NumberFormatException here; the
        // request runs on an io thread and delivers on the main thread.
        activity.downloadRepository.apiService.getMediaDetailComments(Integer.parseInt(movieId), activity.settingsHolder.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comments);
    }

    @Override
    public void onError(Throwable e) {
        MovieDetailsActivity activity = comments.activity;
        // getLocalizedMessage may be null, so the error's toString is shown instead.
        String message = e.getLocalizedMessage();
        AppUtils.showMessage(activity.getApplicationContext(), message != null ? message : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
