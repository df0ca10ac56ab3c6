/*
 * Receives the server settings fetched for the anime episodes panel. Each value is saved through
 * appSettings and hides the retry button, while an error shows that button. Subscription and
 * completion are ignored.
 */
package base;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import playback.listeners.PlayerActivityInterface;
import settings.SettingsResponse;

/** Server settings for the anime episodes panel: saves them; a failure shows the panel's retry button. */
public final class AnimeServersObserver implements Observer<SettingsResponse> {

    public final PlayerActivityInterface activity;

    public AnimeServersObserver(PlayerActivityInterface activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SettingsResponse settings) {
        // Saving comes before hiding the button, so the retry button stays visible if saveSettings
        // throws.
        activity.appSettings.saveSettings(settings);
        activity.binding.episodesRetry.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.episodesRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
