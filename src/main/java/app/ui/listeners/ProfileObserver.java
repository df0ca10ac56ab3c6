package app.ui.listeners;

import androidx.lifecycle.Observer;

import settings.SettingsResponse;

/** Shows the drawer's profile entries when the settings turn profile selection on. */
public final class ProfileObserver implements Observer<SettingsResponse> {

    public final HomeFragment2 fragment;

    public ProfileObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(SettingsResponse settings) {
        fragment.drawerStateManager.profilesEnabled.set(settings.profileSelection() == 1);
    }
}
