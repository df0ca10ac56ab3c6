package model;

import androidx.lifecycle.ViewModel;

import config.ConfigRepository;

/**
 * View model of the splash screen: it starts loading the settings when it is created.
 */
public class SplashViewModel extends ViewModel {

    public final ConfigRepository repository;

    public SplashViewModel(ConfigRepository repository) {
        this.repository = repository;
        repository.loadSettings();
    }
}
