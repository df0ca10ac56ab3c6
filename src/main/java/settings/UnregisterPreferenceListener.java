/*
 * Detaches a preference change listener from the settings' shared preferences when its Rx emitter
 * is cancelled, so changes stop reaching a subscriber that is gone.
 */
package settings;

import io.reactivex.functions.Cancellable;
import prefs.AppSettings;

/** Undoes the preference listener's registration when its emitter is disposed. */
public final class UnregisterPreferenceListener implements Cancellable {

    public final AppSettings settings;
    public final PreferenceEmitterListener listener;

    public UnregisterPreferenceListener(AppSettings settings, PreferenceEmitterListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        settings.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
