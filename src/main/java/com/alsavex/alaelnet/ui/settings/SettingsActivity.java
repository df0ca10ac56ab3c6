package com.alsavex.alaelnet.ui.settings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.viewmodels.SettingsViewModel;

import app.ads.DialogActionClickListener;
import app.settings.SettingsClickListener;
import app.settings.listeners.SettingsDialogCloseListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.ButtonClickListener;
import app.ui.handlers.ActionClickListener;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.GenreDialogClickListener;
import app.ui.listeners.GenresDialogClickListener3;
import app.ui.listeners.MenuActionClickListener;
import app.ui.listeners.OptionClickListener;
import app.ui.listeners.ResultObserver;
import app.ui.listeners.SignOutClickListener;
import app.ui.listeners.ToggleClickListener;
import config.AdConfigProvider;
import dagger.android.AndroidInjection;
import dao.HistoryDao;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AuthManager;
import managers.TokenManager;
import repository.ContentRepository;
import settings.SettingsDialogHandler;

/**
 * The settings screen. Its switches are stored in the shared preferences under the keys the
 * app reads them by ("wifi_check": play over Wi-Fi only), and it shows the signed-in account.
 * The settings listeners clear My List through repository, the watch history through
 * historyRepository and the search history, and show the privacy text; others go back, open the
 * more-apps link, the aspect-ratio chooser, the first-launch screen, and login (signed out) or the
 * profile edit and sign-out (signed in).
 */
public class SettingsActivity extends AppCompatActivity {

    public static int DEFAULT_CODE;
    public static int DEFAULT_VALUE;
    public static int selectedOption;

    public ViewModelProvider.Factory viewModelFactory;
    public AdConfigProvider settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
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

        // Clear My List, the privacy (GDPR) text and the search history through the listeners
        // that take this screen.
        findViewById(R.id.clear_mylist).setOnClickListener(new ActionClickListener3(this, 5));
        findViewById(R.id.privacy).setOnClickListener(new ToggleClickListener(this, 3));
        findViewById(R.id.clear_search).setOnClickListener(new ButtonClickListener(this, 4));
        findViewById(R.id.clear_history).setOnClickListener(v -> showClearHistory());
        findViewById(R.id.settings_back).setOnClickListener(new SettingsClickListener(this, 3));
        findViewById(R.id.more_apps).setOnClickListener(new ActionClickListener2(this, 4));
        findViewById(R.id.aspect_ratio).setOnClickListener(new GenreDialogClickListener(this, 4));
        findViewById(R.id.first_launch).setOnClickListener(new MenuActionClickListener(this, 4));

        // A null access token is signed out: only login shows; signed in, the profile edit and
        // the sign-out (AppUtils.applySettings) show instead.
        boolean signedOut = tokenManager.getToken().getAccessToken() == null;
        View login = findViewById(R.id.login);
        login.setVisibility(signedOut ? View.VISIBLE : View.GONE);
        login.setOnClickListener(new SignOutClickListener(this, 2));
        View editProfile = findViewById(R.id.edit_profile);
        editProfile.setVisibility(signedOut ? View.GONE : View.VISIBLE);
        editProfile.setOnClickListener(new OptionClickListener(this, 2));
        View logOut = findViewById(R.id.log_out);
        logOut.setVisibility(signedOut ? View.GONE : View.VISIBLE);
        logOut.setOnClickListener(new DialogDismissClickListener(this, 3));

        // The screen's observers: missing settings are loaded again, and the server's account
        // is shown and kept.
        settingsViewModel.settingsCheck.observe(this, new ResultObserver(this, 4));
        settingsViewModel.checkSettings();
        new GenresDialogClickListener3(this, 2).onClick(null);
        settingsViewModel.fetchProfile();

        onUserInfoLoaded(this, authManager.getUserInfo(), false);
        showSubscription(authManager.getUserInfo());
    }

    /**
     * The subscription (the go-pro buttons open this screen): a subscribed account sees so and may
     * cancel (the confirm dialog of ActionClickListener's settings kind); otherwise the server's
     * plans are listed to pick and pay.
     */
    void showSubscription(UserAuthInfo userInfo) {
        boolean subscribed = userInfo.getSubscribed() == 1;
        ((TextView) findViewById(R.id.subscription_status)).setText(subscribed ? R.string.subscription_active : R.string.subscription_none);
        View cancel = findViewById(R.id.cancel_subscription);
        cancel.setVisibility(subscribed ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new ActionClickListener(3, new SettingsDialogHandler(this), userInfo));
        if (!subscribed) {
            RecyclerView plans = findViewById(R.id.plans_list);
            plans.setLayoutManager(new LinearLayoutManager(this));
            repository.apiService.getPlans(settingsManager.getSettings().apiToken).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> plans.setAdapter(new PlansAdapter(this, data.getPlans())), error -> { });
        }
    }

    /** Asks before clearing the watch history; the confirm button clears it (DialogActionClickListener type 2). */
    void showClearHistory() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogActionClickListener(2, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDialogCloseListener(dialog, 0));
        dialog.show();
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
