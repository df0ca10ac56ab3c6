/*
 * Takes the app settings response from an RxJava stream and stores it through the activity's
 * settings holder, then hides the movies panel's retry button. On an error the button is made
 * visible instead. Subscription and completion do nothing.
 */
package base;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import playback.listeners.PlayerActivityInterface;
import settings.SettingsResponse;

/** Server settings for the movies panel: saves them; a failure shows the panel's retry button. */
public final class MovieServersObserver implements Observer<SettingsResponse> {

    public final PlayerActivityInterface activity;

    public MovieServersObserver(PlayerActivityInterface activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SettingsResponse settings) {
        activity.appSettings.saveSettings(settings);
        activity.binding.moviesRetry.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.moviesRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
