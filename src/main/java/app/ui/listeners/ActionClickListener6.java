/*
 * Handles a click by running one of six actions picked by the mode given at construction. Each
 * action casts the stored target to the screen type it needs, so a target that doesn't match its
 * mode fails with a ClassCastException at click time. The actions open the pinned-media dialog,
 * start an email check, route the first launch, forward the click to the payment submit button,
 * cancel the bookmark dialog, or dismiss a dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.payment.Payment;
import com.alsavex.alaelnet.ui.splash.ConfiigurationFirstLaunch;

import app.login.EmailCheckObserver;
import androidx.paging.PagedList;
import app.ui.bookmarks.BookmarkDialogFragment;
import app.ui.dialogs.BaseResultDialog;
import app.ui.AppUtils;

public final class ActionClickListener6 implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as View.OnCreateContextMenuListener, which fragments, activities and dialogs all
     * implement, so one field can hold any of the targets the modes cast to.
     */
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener6(View.OnCreateContextMenuListener onCreateContextMenuListener, int i2) {
        this.mode = i2;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (this.mode) {
            case 0:
                PagedList.Config tags = HomeFragment2.REQUEST_CONFIG;
                HomeFragment2 homeFragment = (HomeFragment2) onCreateContextMenuListener;
                // The dialog receives the fragment's own genresAdapter and latestStreamingAdapter;
                // GenreGridObserver2 fills that same genresAdapter.
                AppUtils.openMediaListDialog(homeFragment.requireActivity(), "pinned", homeFragment.requireActivity().getString(R.string.pinned), homeFragment.genresAdapter, homeFragment.latestStreamingAdapter);
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) onCreateContextMenuListener;
                String email = loginActivity.binding.emailLayout.getEditText().getText().toString();
                loginActivity.viewModel.checkEmail(email);
                // Each click starts another email check and replaces the previous observer on
                // emailResult.
                loginActivity.viewModel.emailResult.removeObservers(loginActivity);
                // The observer gets the same email string that was sent to checkEmail, so the
                // result is matched to what was typed at this click.
                loginActivity.viewModel.emailResult.observe(loginActivity, new EmailCheckObserver(loginActivity, email));
                return;
            case 2:
                int i2 = ConfiigurationFirstLaunch.DEFAULT_VALUE;
                ConfiigurationFirstLaunch launch = (ConfiigurationFirstLaunch) onCreateContextMenuListener;
                launch.getClass();
                int guestMode = launch.settingsManager.getSettings().getGuestMode();
                Class cls = BaseActivity.class;
                // Only guestMode 1 skips login; 0 or any other value routes to LoginActivity.
                if (guestMode != 1) {
                    cls = LoginActivity.class;
                }
                launch.startActivity(new Intent(launch, cls));
                // Finishing removes the launch screen, so Back from the next screen doesn't return
                // to it.
                launch.finish();
                return;
            case 3:
                ((Payment) onCreateContextMenuListener).binding.submitButton.performClick();
                return;
            case 4:
                BookmarkDialogFragment bookmarkFragment = (BookmarkDialogFragment) onCreateContextMenuListener;
                bookmarkFragment.getClass();
                // Closes the bookmark dialog with CANCEL and an empty Intent, so no bookmark data
                // is passed back.
                bookmarkFragment.finishWithResult(new Intent(), BaseResultDialog.ResultCode.CANCEL);
                return;
            // Any mode other than 0 to 4 expects the target to be a Dialog.
            default:
                int i3 = AnimeDetailsActivity.DEFAULT_VALUE;
                ((Dialog) onCreateContextMenuListener).dismiss();
                return;
        }
    }
}
