package app.vallevo.listeners;

import app.disposables.Disposable;
import app.logging.AppLogger;
import app.observers.ResultObserver;
import app.response.CommentModel;
import app.ui.AppUtils;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Confirms a watchlist removal with a toast and a log entry. Errors and completion are ignored.
 */
public final class WatchlistRemoveObserver implements ResultObserver {
    public final ValleVoActivity activity;

    public WatchlistRemoveObserver(ValleVoActivity activity) {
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
        AppUtils.showToast(this.activity.getApplicationContext(), "Removed From Watchlist");
        Object[] objArr = new Object[0];
        // The argument array is empty because the message has no format placeholders.
        AppLogger.instance.log("Added To Watchlist", objArr);
    }
}
