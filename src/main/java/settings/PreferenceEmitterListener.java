package settings;

import android.content.SharedPreferences;

import io.reactivex.FlowableEmitter;

/** Passes the key of each changed preference on to the emitter. */
public final class PreferenceEmitterListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final FlowableEmitter emitter;

    public PreferenceEmitterListener(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        emitter.onNext(key);
    }
}
