/*
 * Click listener with six actions picked by kind, with target cast per kind. Kind 0 logs out and
 * restarts at the splash screen, kind 1 passes the click to OtpLoginFragment, and kind 2 goes back
 * with a custom transition. Kind 3 shows a consent dialog with accept and decline buttons, kind 4
 * turns off profile edit mode, and any other kind toggles an expandable download section and its
 * header.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.users.UserProfiles;
import com.facebook.login.LoginManager;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.ui.handlers.LogCallbacks;
import app.settings.SdkCallbacks;
import app.moviedetails.listeners.DismissClickListener;
import app.binding.layouts.FragmentDownloadBinding;

public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ToggleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // Google sign-out finishes asynchronously and reports to LogCallbacks; the local
                // clearing below does not wait for it.
                homeFragment2.googleSignInClient.signOut().addOnCompleteListener(homeFragment2.requireActivity(), new LogCallbacks());
                LoginManager.getInstance().logOut();
                homeFragment2.userSession.clear();
                homeFragment2.authRepository.clear();
                homeFragment2.configProvider.clear();
                homeFragment2.analyticsTracker.clear();
                homeFragment2.moviesListViewModel.resetState();
                homeFragment2.moviesListViewModel.clearCache();
                // The splash screen starts and the host activity finishes, so back cannot return
                // to the signed-in screen.
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                homeFragment2.requireActivity().finish();
                return;
            case 1:
                OtpLoginFragment.s((OtpLoginFragment) target, view);
                return;
            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                int movieDetailsCode = MovieDetailsActivity.DEFAULT_CODE;
                // The transition is overridden right after onBackPressed so the finishing activity
                // uses the split animations.
                movieDetailsActivity.onBackPressed();
                movieDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                int settingsCode = SettingsActivity.DEFAULT_CODE;
                settingsActivity.getClass();
                Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The params are filled through SdkCallbacks first, then width is set to
                // match-parent (-1) and height to wrap-content (-2).
                SdkCallbacks.copyDialogParams2(dialog, layoutParams);
                layoutParams.width = -1;
                layoutParams.height = -2;
                ((TextView) dialog.findViewById(R.id.tv_content)).setText(settingsActivity.settingsManager.getSettings().getGdprText());
                // Accept uses CloseDialogClickListener kind 0 and decline uses
                // DismissClickListener kind 3, and both get the dialog.
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new CloseDialogClickListener(dialog, 0));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DismissClickListener(dialog, 3));
                dialog.show();
                // Attributes are applied after show(), replacing the size the dialog window was
                // shown with.
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 4:
                ((UserProfiles) target).viewModel.editMode.r(Boolean.FALSE);
                return;
            default:
                FragmentDownloadBinding holder = (FragmentDownloadBinding) target;
                ExpandableLayout expandableLayout = holder.expandableLayout;
                int state = expandableLayout.g;
                if (state == 2 || state == 3) {
                    expandableLayout.a(false);
                } else {
                    expandableLayout.a(true);
                }
                // The header flips its own expanded flag with animation instead of reading the
                // layout's state.
                ExpansionHeader header = holder.expansionHeader;
                header.setExpanded(!header.expanded, true);
                return;
        }
    }
}
