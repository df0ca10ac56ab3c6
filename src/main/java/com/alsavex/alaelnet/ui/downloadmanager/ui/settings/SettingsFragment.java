/*
 * Builds a settings list in code with one entry for each of two sections, Appearance and Behavior.
 * Each entry is keyed by its fragment's simple class name and handed to MenuItemHandler kind 0 for
 * clicks. onPreferenceSelected turns a key into its section and swaps that section in for this
 * list on the back stack.
 */
package com.alsavex.alaelnet.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;

import app.ui.listeners.MenuItemHandler;

/**
 * The download manager's settings list: each entry, keyed by its section's class name, opens that
 * section in place of the list.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    public static int CODE;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        addSection(screen, AppearanceSettingsFragment.class.getSimpleName(), R.string.pref_header_appearance);
        addSection(screen, BehaviorSettingsFragment.class.getSimpleName(), R.string.pref_header_behavior);
        setPreferenceScreen(screen);
    }

    private void addSection(PreferenceScreen screen, String key, int title) {
        Preference section = new Preference(requireContext());
        section.setKey(key);
        section.setTitle(title);
        section.setOnPreferenceClickListener(new MenuItemHandler(this, 0));
        screen.addPreference(section);
    }

    public void onPreferenceSelected(String key) {
        // Any key other than Appearance's name opens Behavior, so a new section needs its own
        // branch here.
        Fragment section = AppearanceSettingsFragment.class.getSimpleName().equals(key)
                ? new AppearanceSettingsFragment() : new BehaviorSettingsFragment();
        // getId() is the container this list sits in, and the back stack entry, named by the key,
        // lets Back return to the list.
        getParentFragmentManager().beginTransaction().replace(getId(), section).addToBackStack(key).commit();
    }
}
