package config;

import android.content.SharedPreferences;

import api.ApiService;
import app.ui.AppConstants;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsResponse;

/**
 * Loads the app settings from the server into the settings holder, and the install record.
 */
public class ConfigRepository {

    public final ApiService api;
    public final AdConfigProvider settingsProvider;
    public final SharedPreferences.Editor editor;

    public ConfigRepository(ApiService api, AdConfigProvider settingsProvider, SharedPreferences.Editor editor) {
        this.api = api;
        this.settingsProvider = settingsProvider;
        this.editor = editor;
    }

    /** Fetches settings/{code} and saves the result; on an error the saved settings stay. */
    public void loadSettings() {
        api.getSettings(AppConstants.apiKey)
                .subscribeOn(Schedulers.io())
                .subscribe(settingsProvider::saveSettings, Throwable::printStackTrace);
    }

    /** Keeps the client data the splash's retry button hands in and fetches the settings again. */
    public void submitClientData(String clientData) {
        editor.putString("client_data", clientData).apply();
        loadSettings();
    }

    public Observable<SettingsResponse> loadData() {
        return api.getInstallStore();
    }
}
