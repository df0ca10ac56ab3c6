package com.alsavex.alaelnet.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.viewmodels.SettingsViewModel;

import config.AdConfigProvider;
import dagger.android.AndroidInjection;
import dao.HistoryDao;
import managers.AuthManager;
import repository.ContentRepository;

/**
 * The settings screen. Its switches are stored in the shared preferences under the keys the
 * app reads them by ("wifi_check": play over Wi-Fi only), and it shows the signed-in account.
 * The settings listeners clear My List through repository and the watch history through
 * historyRepository.
 */
public class SettingsActivity extends AppCompatActivity {

    public static int DEFAULT_CODE;
    public static int DEFAULT_VALUE;
    public static int selectedOption;

    public ViewModelProvider.Factory viewModelFactory;
    public AdConfigProvider settingsManager;
    public AuthManager authManager;
    public SharedPreferences preferences;
    public ContentRepository repository;
    public HistoryDao historyRepository;

    public SettingsViewModel settingsViewModel;
    public SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        viewModel = settingsViewModel;

        CompoundButton wifiSwitch = findViewById(R.id.wifi_switch);
        wifiSwitch.setChecked(preferences.getBoolean("wifi_check", false));
        wifiSwitch.setOnCheckedChangeListener((button, checked) ->
                preferences.edit().putBoolean("wifi_check", checked).apply());

        onUserInfoLoaded(this, authManager.getUserInfo(), false);
    }

    /** Shows the account's name and email; save also stores the info as the signed-in user. */
    public static void onUserInfoLoaded(SettingsActivity activity, UserAuthInfo userInfo, boolean save) {
        if (save) {
            activity.authManager.saveUser(userInfo);
        }
        ((TextView) activity.findViewById(R.id.user_name)).setText(userInfo.getName());
        ((TextView) activity.findViewById(R.id.user_email)).setText(userInfo.getEmail());
    }
}
