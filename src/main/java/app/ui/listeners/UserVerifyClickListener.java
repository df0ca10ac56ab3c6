/*
 * Handles two clicks, chosen by kind. Kind 0 decides how the current user verifies: an account
 * that is already verified gets a toast, enabled phone verification replaces the activity with the
 * phone-auth screen, and otherwise email verification shows a dialog unless it is skipped. Any
 * other kind deletes a profile through the API on the io scheduler and reports to the adapter's
 * observer on the main thread.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.users.PhoneAuthActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class UserVerifyClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final Object argument;

    public UserVerifyClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                HomeFragment2 fragment = (HomeFragment2) target;
                UserAuthInfo userInfo = (UserAuthInfo) argument;
                // The checks run in order, so phone verification wins over email when both are set
                // to 1; if none match, the click does nothing.
                if (userInfo.getVerified() == 1) {
                    Toast.makeText(fragment.requireActivity(), R.string.your_account_is_already_verified, Toast.LENGTH_SHORT).show();
                } else if (fragment.configProvider.getSettings().getPhoneVerification() == 1) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), PhoneAuthActivity.class));
                    fragment.requireActivity().finish();
                } else if (fragment.configProvider.getSettings().getEmailVerificationSkipped() != 1
                        && fragment.configProvider.getSettings().getEmailVerification() == 1) {
                    fragment.showEmailVerifyDialog();
                }
                break;
            default:
                com.alsavex.alaelnet.ui.users.ProfilesAdapter.ViewHolder holder =
                        (com.alsavex.alaelnet.ui.users.ProfilesAdapter.ViewHolder) target;
                repository.AuthRepository authRepository = holder.this$0.repository;
                // The profile id is the argument's numeric id converted to a string.
                String profileId = String.valueOf(((auth.DeleteResponse) argument).getId());
                authRepository.apiService.deleteProfile(profileId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new com.alsavex.alaelnet.ui.users.ProfileDeleteObserver(holder));
                break;
        }
    }
}
