/*
 * Updates the details screen's comment count from a HomeData result. A non-empty comment list
 * shows a localized label followed by the formatted size. An empty list or an error hides the
 * whole comments container.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.model.HomeData;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class CommentCountObserver implements Observer {
    public final MovieDetailsActivity activity;

    public CommentCountObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object result) {
        HomeData homeData = (HomeData) result;
        if (!homeData.getComments().isEmpty()) {
            // The label is the string resource text directly followed by AppUtils.formatNumber of
            // the size; three comments give that text plus formatNumber(3).
            activity.binding.commentsCount.setText(this.activity.getString(R.string.comment_size_views) + AppUtils.formatNumber(Integer.valueOf(homeData.getComments().size())));
        } else {
            activity.binding.commentsContainer.setVisibility(View.GONE);
        }

    }

    /**
     * The subscription is not stored, so this observer cannot dispose the stream itself.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onError(@NotNull Throwable error) {
        activity.binding.commentsContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
