/*
 * A click listener that does one of seven jobs, picked by kind, with the target cast to the type
 * that job needs. Kind 0 opens the configured support link, and kind 3 validates the profile form
 * and sends an account update. Kind 4 clears stored search history, kind 5 limits profile creation
 * to a configured maximum, and kinds 1 and 2 pass the click to static helpers of the target's
 * class. Any kind above 5 or below 0 offers a choice of external players.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.profile.EditProfileActivity;
import com.alsavex.alaelnet.ui.search.AdapterSuggestionSearch;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.users.UserProfiles;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;

import at.favre.lib.crypto.bcrypt.LongPasswordStrategies;
import at.favre.lib.crypto.bcrypt.LongPasswordStrategy;
import at.favre.lib.crypto.bcrypt.BCrypt;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import playback.listeners.ExternalPlayerLauncher;

import repository.AuthRepository;
import repositories.LoginCallback;

import androidx.transition.TransitionManager;
import at.favre.lib.bytes.Bytes;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        Object t = target;
        switch (kind) {
            case 0:
               HomeFragment2 f = (HomeFragment2) t;
                // Nothing happens when the link is null or empty. Otherwise it opens with
                // ACTION_VIEW, and startActivity throws ActivityNotFoundException if no app
                // handles the URI.
                if (f.configProvider.getConfig().getSupportLink() != null && !f.configProvider.getConfig().getSupportLink().isEmpty()) {
                    Uri uriUrl = Uri.parse(f.configProvider.getConfig().getSupportLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                    f.requireActivity().startActivity(intent);
                }
                return;
            case 1:
                OtpLoginFragment.q((OtpLoginFragment) t, view);
                return;
            case 2:
                PayPalAddCardNoFIHeader.b((PayPalAddCardNoFIHeader) t, view);
                return;
            case 3:
                EditProfileActivity ed = (EditProfileActivity) t;
                // Name and email go through requireNonNull, so a layout with no EditText fails
                // here with a NullPointerException.
                String name = Objects.requireNonNull(ed.binding.nameLayout.getEditText()).getText().toString();
                String email = Objects.requireNonNull(ed.binding.emailLayout.getEditText()).getText().toString();
                String password = ed.binding.passwordLayout.getEditText().getText().toString();
                // Old errors are cleared before validating, so only the current problems are
                // shown.
                ed.binding.nameLayout.setError(null);
                ed.binding.emailLayout.setError(null);
                ed.binding.passwordLayout.setError(null);
                // When validation fails, the form stays visible and nothing is sent.
                if (!ed.validator.validate()) return;
                // Hides the form and shows the progress view with an animated transition while the
                // request runs.
                TransitionManager.beginDelayedTransition(ed.binding.root, null);
                ed.binding.form.setVisibility(View.GONE);
                ed.binding.progress.setVisibility(View.VISIBLE);
                // An empty password sends only name and email. Any other password is hashed and
                // sent with them through the account update.
                if (password.isEmpty()) {
                    AuthRepository repo = ed.viewModelFactory.repository;
                    // The callback posts the server result into this LiveData, and the observer
                    // registered with the activity as owner reacts to it. LiveData stops
                    // delivering once that owner is destroyed.
                    final MutableLiveData state = new MutableLiveData<>();
                    repo.apiService.updateAccount(name, email).enqueue(new LoginCallback(state));
                    state.observe(ed, new com.paypal.pyplcheckout.ui.feature.address.view.customview.a_2(ed, 3));
                }
                else {
                    // salted hash of the new password
                    BCrypt.Version variant = BCrypt.Version.VERSION_2A;
                    SecureRandom random = new SecureRandom();
                    Objects.requireNonNull(variant);
                    // The strict strategy rejects a password longer than the version's maximum
                    // byte length instead of truncating it, so hashing can throw for a very long
                    // password.
                    LongPasswordStrategy lengthPolicy = LongPasswordStrategies.strict(variant);
                    BCrypt.Hasher encoder = BCrypt.with(variant, random, lengthPolicy);
                    char[] passwordChars = password.toCharArray();
                    if (passwordChars == null) {
                        throw new IllegalArgumentException("provided password must not be null");
                    }
                    byte[] passwordBytes = null;
                    byte[] hash;
                    try {
                        // Bytes.from encodes the char array as UTF-8, so a non-ASCII character
                        // counts as several bytes toward the length limit.
                        passwordBytes = Bytes.from(passwordChars).array();
                        Random saltRandom = random;
                        // A fresh 16-byte salt is drawn from the same SecureRandom; BCrypt needs
                        // exactly 16 salt bytes.
                        byte[] salt = new byte[16];
                        saltRandom.nextBytes(salt);
                        // Cost 12 means 2^12 = 4096 key-expansion rounds, and each step of cost
                        // doubles the work. This call runs on the click thread.
                        hash = encoder.hash(12, Bytes.wrap(salt).array(), passwordBytes);
                    } finally {
                        // The password bytes are wiped even when hashing throws.
                        Bytes.wrap(passwordBytes).mutable().secureWipe();
                    }
                    // The result is the 60-character bcrypt string, made of $2a$12$ and then the
                    // encoded salt and digest. It is ASCII, so decoding it as UTF-8 leaves it
                    // unchanged.
                    final String hashedPassword = new String(hash, java.nio.charset.StandardCharsets.UTF_8);
                    AuthRepository repo = ed.viewModelFactory.repository;
                    final MutableLiveData state = new MutableLiveData<>();
                    repo.apiService.updateAccountWithPassword(name, email, hashedPassword).enqueue(new LoginCallback(state));
                    // Unlike the name-and-email path, this result is handled by
                    // ResultStateObserver with kind 4.
                    state.observe(ed, new ResultStateObserver(ed, 4));
                }
                return;
            case 4:
                SettingsActivity ac = (SettingsActivity) t;
                Toast.makeText(ac.getApplicationContext(), R.string.history_cleared, Toast.LENGTH_SHORT).show();
                AdapterSuggestionSearch adapterSuggestionSearch = new AdapterSuggestionSearch(ac.getApplicationContext());
                // The history is stored in the adapter's preferences under this key. After it is
                // removed, loadSearchHistory is read again, so suggestions hold whatever it
                // returns when nothing is saved.
                adapterSuggestionSearch.prefs.edit().remove("_SEARCH_HISTORY_KEY").apply();
                adapterSuggestionSearch.suggestions = adapterSuggestionSearch.loadSearchHistory();
                Collections.reverse(adapterSuggestionSearch.suggestions);
                adapterSuggestionSearch.notifyDataSetChanged();
                return;
            case 5:
                UserProfiles prof = (UserProfiles) t;
                // Uses a greater-or-equal check. With a maximum of 5, a user with 4 profiles
                // may still create one, and a user with 5 may not.
                if (prof.adapter.getItemCount() >= prof.errorHandler.getConfig().getMaxProfiles()) {
                    Toast
                            .makeText(prof, "You cannot Create More than %" +
                                            prof.errorHandler.getConfig().getMaxProfiles() + " profiles",
                                    Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Setting createEvent to true signals observers of the view model to start
                    // profile creation.
                    prof.viewModel.createEvent.setValue(true);
                }
                return;
            default:
                EasyPlexMainPlayer mp = (EasyPlexMainPlayer) t;
                // players mirrors mList item for item, and mList is passed to the launcher. An
                // index chosen in the dialog therefore points to the same position in mList.
                List<String> mList = new ArrayList<>();
                mList.add("VLC");
                mList.add("MX PLAYER");
                mList.add("Web Video Caster");
                String[] players = new String[mList.size()];
                for (int i = 0; i < mList.size(); i++)
                    players[i] = String.valueOf(mList.get(i));
                AlertDialog.Builder builder = new AlertDialog.Builder(mp, R.style.MyAlertDialogTheme);
                builder.setTitle("اختر المشغل المناسب!");
                // Because the dialog is cancelable, the back key or a tap outside closes it with
                // no choice made.
                builder.setCancelable(true);
                builder.setItems(players, new ExternalPlayerLauncher(mp, mList));
                builder.show();
                // Once the chooser is shown, the bottom sheet is hidden rather than dismissed.
                mp.bottomSheetDialog.hide();
        }
    }
}
