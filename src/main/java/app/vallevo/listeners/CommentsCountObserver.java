/*
 * Sets the comment counter on the series screen from a HomeData reply. When there are comments it
 * shows a label plus the formatted count; when there are none it hides the whole comments section.
 * Completion and errors are ignored, so a failed request leaves the views unchanged.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import io.reactivex.disposables.Disposable;
import app.model.HomeData;
import io.reactivex.Observer;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

public final class CommentsCountObserver implements Observer {
    public final ValleVoActivity activity;

    public CommentsCountObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        HomeData response = (HomeData) o;
        // For example, three comments give the comment_size_views text followed by
        // AppUtils.formatCount(3).
        if (!response.getComments().isEmpty()) {
            ValleVoActivity valleVoActivity = this.activity;
            valleVoActivity.binding.commentsCount.setText(valleVoActivity.getString(R.string.comment_size_views) + AppUtils.formatCount(Integer.valueOf(response.getComments().size())));
            return;
        }
        ValleVoActivity valleVoActivity2 = this.activity;
        valleVoActivity2.binding.commentsContainer.setVisibility(View.GONE);
    }
}
