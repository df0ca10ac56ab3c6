/*
 * Shows the fixed text "Added To Watchlist" on the series screen and writes the same text to the
 * debug log. The CommentModel reply is cast but its content plays no part; a reply of any other
 * type makes the cast throw ClassCastException.
 */
package app.vallevo.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import responses.CommentModel;
import app.ui.AppUtils;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

/**
 * Confirms a watchlist addition with a toast and a log entry. Errors and completion are ignored.
 */
public final class WatchlistRemoveObserver implements Observer {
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
        AppUtils.showMessage(this.activity.getApplicationContext(), "Added To Watchlist");
        Object[] objArr = new Object[0];
        // The empty array only fills Timber's varargs parameter, since the message has no format
        // arguments.
        Timber.d("Added To Watchlist", objArr);
    }
}
