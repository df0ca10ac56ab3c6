package com.alsavex.alaelnet.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;

import app.data.settings.SettingsResult;
import app.ui.AppConstants;
import config.AdConfigProvider;
import config.ConfigRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsResponse;
import timber.log.Timber;

/**
 * Loads the app settings and the signed-in user's profile for the home screen. An error only logs
 * its message.
 */
public class SettingsViewModel extends ViewModel {

    public final ConfigRepository repository;
    public final MutableLiveData<SettingsResponse> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserAuthInfo> profileLiveData = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The settings and the profile under the names the settings screen's listeners read. */
    public final MutableLiveData<SettingsResponse> settingsData = settingsLiveData;
    public final MutableLiveData<UserAuthInfo> liveData = profileLiveData;
    /** The settings screen's check: how many settings are kept (0 before a fetch was saved). */
    public final MutableLiveData<SettingsResult> settingsCheck = new MutableLiveData<>();

    public SettingsViewModel(ConfigRepository repository) {
        this.repository = repository;
    }

    /** Fetches settings/{code}, keeps them in the settings holder and publishes them. */
    public void fetchSettings() {
        disposables.add(repository.api.getSettings(AppConstants.apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> {
                    repository.settingsProvider.saveSettings(settings);
                    settingsLiveData.setValue(settings);
                }, this::onError));
    }

    public void checkSettings() {
        settingsCheck.setValue(new SettingsResult(repository.settingsProvider.preferences.contains(AdConfigProvider.SETTINGS_KEY) ? 1 : 0));
    }

    public void loadSettings() {
        fetchSettings();
    }

    /** Fetches the signed-in user (GET user). */
    public void fetchProfile() {
        disposables.add(repository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileLiveData::setValue, this::onError));
    }

    void onError(Throwable error) {
        Timber.d("In onError()%s", error.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
