/*
 * Handles a watchlist reply on the series screen by showing the remove_watch_list message and
 * setting the favorite icon to the add_from_queue drawable. The reply's content is never read.
 * Completion and errors are ignored, so a failed request leaves the icon as it was.
 */
package app.vallevo.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import responses.CommentModel;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements Observer {
    public final ValleVoActivity activity;

    public WatchlistAddObserver(ValleVoActivity activity) {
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

    @Override
    public void onNext(@NotNull Object o) {
        CommentModel response = (CommentModel) o;
        AppUtils.showMessage(this.activity.getApplicationContext(), this.activity.getString(R.string.remove_watch_list));
        this.activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
    }
}
