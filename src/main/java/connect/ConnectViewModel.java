/*
 * Checks that a download link answers before it is added, by opening an HTTP connection to it off
 * the main thread. fetchLink reads the URL from params and sets FETCHING at once. The outcome is
 * then posted on the main thread as FETCHED or ERROR through the state live data. The screen
 * writes params.url before each call, and any pending check is dropped when the view model is
 * cleared.
 */
package connect;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alsavex.alaelnet.ui.downloadmanager.core.exception.HttpException;

import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import providers.DownloadManagerProvider;
import prefs.AppSettings;

/**
 * Checks a download link before it is added: the server is asked for the link, and the state says
 * whether that is running, done or failed (with the error).
 */
public class ConnectViewModel extends AndroidViewModel {

    public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

    public static final class State {
        public final Status status;
        public final Throwable error;

        public State(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /** What is fetched. */
    public static final class Params {
        public String url;
    }

    public final AppSettings settings;
    public final Params params = new Params();
    /**
     * Starts as UNKNOWN with no error, so an observer gets a value before any fetch.
     */
    public final MutableLiveData<State> state = new MutableLiveData<>(new State(Status.UNKNOWN, null));
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ConnectViewModel(@NonNull Application application) {
        super(application);
        settings = DownloadManagerProvider.getSettings(application);
    }

    public void fetchLink() {
        state.setValue(new State(Status.FETCHING, null));
        // The URL is read now, so editing params later does not change a check that is already
        // running.
        String url = params.url;
        disposables.add(Completable.fromAction(() -> connect(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> state.setValue(new State(Status.FETCHED, null)),
                        error -> state.setValue(new State(Status.ERROR, error))));
    }

    private static void connect(String url) throws Exception {
        // A null or malformed URL throws here, and the check ends as ERROR.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int responseCode = connection.getResponseCode();
            // Codes below 400 pass; for example, a 404 becomes an HttpException carrying the
            // server's message and its code.
            if (responseCode >= 400) {
                throw new HttpException(connection.getResponseMessage(), responseCode);
            }
        } finally {
            // The connection is closed whether the code passed or an exception was thrown.
            connection.disconnect();
        }
    }

    @Override
    protected void onCleared() {
        // Clearing disposes running checks, so their results no longer reach state.
        disposables.clear();
    }
}
