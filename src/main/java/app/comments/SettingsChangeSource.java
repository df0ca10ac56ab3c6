package app.comments;

import android.content.SharedPreferences;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import prefs.AppSettings;

/**
 * Emits the key of each change of the download settings' preferences until the subscription is
 * cancelled. kind is the caller's case number.
 */
public final class SettingsChangeSource implements FlowableOnSubscribe<String> {

    public final AppSettings settings;
    public final int kind;

    public SettingsChangeSource(AppSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void subscribe(FlowableEmitter<String> emitter) {
        SharedPreferences preferences = settings.preferences;
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
            if (key != null) {
                emitter.onNext(key);
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
        emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
    }
}
