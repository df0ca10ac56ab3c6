/*
 * Builds, in code, a one-entry settings screen for the notification sound. onCreate must prepare
 * the settings and the result launcher before the base class builds the screen, because building
 * it hands both the settings and this fragment to the click handler.
 */
package com.alsavex.alaelnet.ui.downloadmanager.ui.settings.sections;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.alsavex.alaelnet.R;

import app.settings.SettingsResultCallback;
import app.ui.handlers.CallbackHandler;
import prefs.AppSettings;
import providers.DownloadManagerProvider;

/**
 * The download manager's appearance settings: the notification sound is picked with the system
 * ringtone picker and saved in the settings.
 */
public class AppearanceSettingsFragment extends PreferenceFragmentCompat {

    public AppSettings settings;
    public ActivityResultLauncher<Intent> ringtonePickerLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        settings = DownloadManagerProvider.getSettings(requireContext());
        // Registered in onCreate, before the fragment is created, as the Activity Result API
        // requires; the result goes to SettingsResultCallback along with this fragment.
        ringtonePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new SettingsResultCallback(this, 0));
        // Called last because the base onCreate calls onCreatePreferences, which passes settings
        // on to CallbackHandler, so settings must already be set.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference notifySound = new Preference(requireContext());
        notifySound.setKey(getString(R.string.pref_key_notify_sound));
        notifySound.setTitle(R.string.pref_notify_sound_title);
        notifySound.setOnPreferenceClickListener(new CallbackHandler(this, settings));
        screen.addPreference(notifySound);
        setPreferenceScreen(screen);
    }
}
