/*
 * Builds a one-switch settings screen for custom battery control and lets other code turn that
 * switch off. disableCustomBatteryControl reads settings, which only onCreatePreferences sets, so
 * it must run after the screen is built.
 */
package com.alsavex.alaelnet.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.alsavex.alaelnet.R;

import prefs.AppSettings;
import providers.DownloadManagerProvider;

/**
 * The download manager's behaviour settings, among them custom battery control.
 */
public class BehaviorSettingsFragment extends PreferenceFragmentCompat {

    public AppSettings settings;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        settings = DownloadManagerProvider.getSettings(requireContext());
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        SwitchPreferenceCompat batteryControl = new SwitchPreferenceCompat(requireContext());
        batteryControl.setKey(getString(R.string.pref_key_custom_battery_control));
        batteryControl.setTitle(R.string.pref_custom_battery_control_title);
        screen.addPreference(batteryControl);
        setPreferenceScreen(screen);
    }

    /** Turns custom battery control off, in the settings and on its switch. */
    public void disableCustomBatteryControl() {
        String key = getString(R.string.pref_key_custom_battery_control);
        // The stored value and the switch are set separately because a switch already on screen
        // does not pick up a direct edit of the preferences. findPreference gives null when the
        // screen holds no such key, hence the check.
        settings.preferences.edit().putBoolean(key, false).apply();
        SwitchPreferenceCompat batteryControl = findPreference(key);
        if (batteryControl != null) batteryControl.setChecked(false);
    }
}
