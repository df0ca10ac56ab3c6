/*
 * Routes one View click to one of eight actions, chosen by the kind number fixed at construction.
 * The listener field holds the screen or dialog that action works on, and each branch casts it to
 * the type that kind expects, so pairing a kind with the wrong object throws ClassCastException
 * only when clicked. Kinds 0 to 6 do these things in order: open the trending list, open the genre
 * spinner, start sign-in, submit registration, open a more-apps page, restart from the splash
 * screen, and hide the player's info panel. Any other kind dismisses a Dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.payment.PaymentDetails;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.register.RegisterActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;

import androidx.paging.PagedList;
import app.register.RegistrationObserver;
import app.ui.AppUtils;
import app.ui.browse.GenresPagerFragment;

import java.util.Objects;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the default Dialog branch.
     */
    public final int kind;

    /**
     * Typed only as a context-menu listener so fragments, activities and dialogs can share one
     * field; onClick casts it per kind.
     */
    public final View.OnCreateContextMenuListener listener;

    public ActionClickListener2(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) onCreateContextMenuListener;
                PagedList.Config fragmentTags = HomeFragment2.REQUEST_CONFIG;
                // Opens the content list under the key "trending" with its localized title,
                // passing along the fragment's image cache and repository.
                AppUtils.openContentList(homeFragment2.requireActivity(), "trending", homeFragment2.requireActivity().getString(R.string.trending_now), homeFragment2.imageCache, homeFragment2.repository);
                return;
            case 1:
                ((GenresPagerFragment) onCreateContextMenuListener).binding.genresSpinner.performClick();
                return;
            case 2:
                LoginActivity loginActivity = (LoginActivity) onCreateContextMenuListener;
                int loginCode = LoginActivity.DEFAULT_CODE;
                // The sign-in result comes back to the activity's onActivityResult tagged with
                // request code 9002.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                return;
            case 3:
                RegisterActivity registerActivity = (RegisterActivity) onCreateContextMenuListener;
                // Objects.requireNonNull throws if an input layout has no EditText; all three
                // values are read before validation and are the exact strings sent if it passes.
                String nameText = String.valueOf(Objects.requireNonNull(registerActivity.binding.nameInput.getEditText()).getText().toString());
                String emailText = String.valueOf(Objects.requireNonNull(registerActivity.binding.emailInput.getEditText()).getText().toString());
                String passwordText = String.valueOf(Objects.requireNonNull(registerActivity.binding.passwordInput.getEditText()).getText().toString());
                // Clears errors left by an earlier attempt before validating again.
                registerActivity.binding.nameInput.setError(null);
                registerActivity.binding.emailInput.setError(null);
                registerActivity.binding.passwordInput.setError(null);
                // When validation fails nothing is sent and the form stays visible.
                if (registerActivity.validation.validate()) {
                    // Hides the form (GONE) and shows the progress bar (VISIBLE) while the request
                    // runs.
                    registerActivity.binding.formContainer.setVisibility(8);
                    registerActivity.binding.progressBar.setVisibility(0);
                    // The register call runs on the io scheduler. Its result is delivered on the
                    // main thread to RegistrationObserver, which gets the activity so it can touch
                    // its views.
                    registerActivity.userRepository.apiService.register(nameText, emailText, passwordText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RegistrationObserver(registerActivity));
                    return;
                }
                return;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) onCreateContextMenuListener;
                // If the settings give an empty more-apps URL, a fixed store page opens instead;
                // otherwise the configured URL opens with ACTION_VIEW.
                if (settingsActivity.settingsManager.getSettings().getMoreAppsUrl().isEmpty()) {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://market.example/user/author")));
                    return;
                } else {
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsActivity.settingsManager.getSettings().getMoreAppsUrl())));
                    return;
                }
            case 5:
                PaymentDetails paymentDetails = (PaymentDetails) onCreateContextMenuListener;
                int paymentCode = PaymentDetails.DEFAULT_CODE;
                paymentDetails.getClass();
                // Finishing right after starting the splash screen removes the payment screen from
                // the back stack.
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                paymentDetails.finish();
                return;
            case 6:
                // Hides the player's info panel (GONE).
                int playerFlag = EasyPlexMainPlayer.defaultPlaybackFlag;
                ((EasyPlexMainPlayer) onCreateContextMenuListener).binding.infoPanel.setVisibility(8);
                return;
            // Every kind not matched above closes the Dialog held in listener.
            default:
                ((Dialog) onCreateContextMenuListener).dismiss();
                return;
        }
    }
}
