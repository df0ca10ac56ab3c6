/*
 * Fills the details screen's comment list from a HomeData result. It rebinds the activity's
 * adapter, held in userSession, with the comments, toggles an empty placeholder, writes the count
 * label and wires the send button. The views and movie id are captured at construction and handed
 * to a new CommentClickListener on every result, so each onNext replaces the send button's
 * previous listener. Errors and completion are ignored, leaving the views as they were.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HomeData;
import app.ui.listeners.CommentClickListener;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class CommentsObserver implements Observer {
    public final MovieDetailsActivity activity;
    public final LinearLayout container;
    public final TextView commentCountView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentsList;

    public CommentsObserver(MovieDetailsActivity movieDetailsActivity, LinearLayout container, TextView commentCountView, FloatingActionButton sendButton, EditText commentInput, String movieId, RecyclerView commentsList) {
        this.activity = movieDetailsActivity;
        this.container = container;
        this.commentCountView = commentCountView;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.commentsList = commentsList;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object result) {
        HomeData homeData = (HomeData) result;

        // The adapter gets the application context, account holder and download repository along
        // with the comments. notifyDataSetChanged then redraws every row.
        this.activity.userSession.bind(homeData.getComments(), this.activity.getApplicationContext(), this.activity.accountHolder, this.activity.downloadRepository);
        this.activity.userSession.notifyDataSetChanged();

        // Show the empty placeholder only when there are no comments
        if (this.activity.userSession.getItemCount() == 0) {
            this.container.setVisibility(View.VISIBLE);
        } else {
            this.container.setVisibility(View.GONE);
        }

        // For five comments this builds "5 " followed by the comments_size string. The number
        // comes from the result list, not from the adapter's item count.
        StringBuilder builder = new StringBuilder();
        builder.append(homeData.getComments().size());
        builder.append(' ');
        builder.append(this.activity.getString(R.string.comments_size));
        String countText = builder.toString();
        this.commentCountView.setText(countText);

        // Mode 1 of CommentClickListener is used; this observer passes itself along with the input
        // field, movie id and list.
        this.sendButton.setOnClickListener(new CommentClickListener(this, this.commentInput, this.movieId, this.commentsList, 1));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable error) {

    }

    @Override
    public final void onComplete() {

    }
}
