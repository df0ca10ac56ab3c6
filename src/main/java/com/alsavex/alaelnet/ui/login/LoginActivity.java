/*
 * Signs a user in with email and password or with a Google account, then routes to the next
 * screen. Both ways go through signIn, which saves the returned token and then fetches the
 * account. onLoggedIn stores the user and picks the devices, profiles or main screen from the
 * server settings, while onLoginError clears the saved token and brings the form back. Every
 * request is held in one CompositeDisposable that onDestroy clears.
 */
package com.alsavex.alaelnet.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.devices.UserDevicesManagement;
import com.alsavex.alaelnet.ui.register.RegisterActivity;
import com.alsavex.alaelnet.ui.users.UserProfiles;
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import javax.inject.Provider;

import app.ads.GenericActionClickListener;
import app.binding.layouts.ActivityLoginBinding;
import app.ui.AppUtils;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.MultiActionClickListener2;
import app.ui.listeners.NavigationClickListener2;
import auth.AuthResponse;
import config.AdConfigProvider;
import dagger.android.AndroidInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AuthManager;
import managers.TokenManager;
import repository.AuthRepository;
import settings.SettingsResponse;

/**
 * Logs in with email and password (login) or a Google account (social/loginGoogle), keeps the
 * token and the user, and goes on to the devices, profiles or main screen.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Read in onCreate right after AndroidInjection.inject, so it must be set by then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AdConfigProvider settingsManager;
    public AuthRepository authRepository;
    public TokenManager tokenManager;
    public AuthManager authManager;

    public ActivityLoginBinding binding;
    public LoginViewModel viewModel;
    public AwesomeValidation validation;
    /** The settings, read when the website link is clicked. */
    public Provider<SettingsResponse> configHolder;
    public GoogleSignInClient googleSignInClient;
    /** The same client, under the name the second Google button's listener reads. */
    public GoogleSignInClient signInClient;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any field below is read.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // A method reference, not a copy: every get() reads the settings as they are at that
        // moment.
        configHolder = settingsManager::getSettings;

        AppUtils.setupWindow(this, true, DEFAULT_CODE);
        AppUtils.applyWindowStyle(this);
        AppUtils.loadLogo(this, binding.logoImage);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.emailLayout, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The pattern accepts any text of one or more characters, spaces included, so only an
        // empty password fails; a single space, for example, passes.
        validation.addValidation(this, R.id.passwordLayout, "[\\s\\S]+", R.string.err_password);

        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        signInClient = googleSignInClient;

        binding.signInButton.setOnClickListener(v -> login());
        binding.googleButton.setOnClickListener(new ActionClickListener2(this, 2));
        binding.forgotPassword.setOnClickListener(new MultiActionClickListener2(this, 2));
        binding.registerButton.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.skipButton.setOnClickListener(new NavigationClickListener2(this, 1));
        binding.websiteButton.setOnClickListener(new GenericActionClickListener(this, 1));
    }

    /** Checks the form, then logs in with the email and password entered. */
    public void login() {
        String email = binding.emailLayout.getEditText().getText().toString();
        String password = binding.passwordLayout.getEditText().getText().toString();
        // Old messages are cleared first, so after validate only the fields that fail this time
        // show an error.
        binding.emailLayout.setError(null);
        binding.passwordLayout.setError(null);
        if (!validation.validate()) {
            return;
        }
        signIn(authRepository.apiService.login(email, password));
    }

    /** Sends a login request; its token is kept and the account fetched, or the error shown. */
    public void signIn(Observable<AuthResponse> request) {
        // The form stays hidden for the whole request; onLoginError brings it back, and onLoggedIn
        // leaves the screen.
        binding.formContainer.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    // The token is saved before getUser is sent. That request is nested here so it
                    // starts only after a token arrived, and both subscriptions join the same
                    // composite.
                    tokenManager.saveToken(token);
                    disposables.add(authRepository.apiService.getUser().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onLoggedIn, this::onLoginError));
                }, this::onLoginError));
    }

    /**
     * Keeps the user and opens the next screen: the devices screen (which registers this device)
     * when device verification is on, the profiles screen when profiles are on and the account
     * has some, else the main screen.
     */
    public void onLoggedIn(UserAuthInfo user) {
        authManager.saveUser(user);
        SettingsResponse settings = settingsManager.getSettings();
        Class<?> next = BaseActivity.class;
        // Device verification wins over profiles: with deviceVerification 1 the devices screen
        // opens whatever the profiles. With it at 0, profilesEnabled 1 and two profiles, the
        // profiles screen opens; with a null or empty profile list the main screen does.
        if (settings.getDeviceVerification() == 1) {
            next = UserDevicesManagement.class;
        } else if (settings.getProfilesEnabled() == 1 && user.getProfiles() != null && !user.getProfiles().isEmpty()) {
            next = UserProfiles.class;
        }
        startActivity(new Intent(this, next));
        // Finishing removes the login screen, so going back from the next screen does not return
        // here.
        finish();
    }

    /**
     * Shared by both requests of signIn. A getUser failure after a token was already saved also
     * lands here, so the token is cleared and no partial login is left; the form is then shown
     * again for another try.
     */
    public void onLoginError(Throwable error) {
        tokenManager.clear();
        binding.progressBar.setVisibility(View.GONE);
        binding.formContainer.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.login_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9002 is the code the Google buttons start the sign-in with.
        if (requestCode == 9002) {
            try {
                // getResult throws ApiException when Google sign-in failed or was cancelled, and
                // the catch turns that into the same error toast. A signed-in account's ID token
                // then goes through signIn like a password login.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                signIn(authRepository.apiService.loginWithGoogle(account.getIdToken()));
            } catch (ApiException e) {
                Toast.makeText(this, R.string.login_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes pending requests so no callback touches views after the activity is gone,
        // while leaving the composite usable.
        disposables.clear();
    }
}
