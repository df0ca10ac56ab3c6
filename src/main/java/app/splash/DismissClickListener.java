/*
 * Closes a dialog on click; with type 0 it also moves past the splash screen through launchNext,
 * using the dialog's owner activity.
 */
package app.splash;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.splash.SplashActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = SplashActivity.SPLASH_SCREEN_DELAY;
                this.dialog.dismiss();
                // The dialog's owner activity must be a SplashActivity, as set with
                // setOwnerActivity when UpdateCheckObserver builds the update dialog.
                SplashActivity.launchNext((SplashActivity) this.dialog.getOwnerActivity());
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DismissClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }
}
