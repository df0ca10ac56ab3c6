/*
 * Routes a dialog button press by mode. Mode 0 dismisses the details activity's progress dialog if
 * one exists. Any other mode passes the SSL error handler target, the dialog and the pressed
 * button to b on WebViewUtils.Companion.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.paypal.android.platform.authsdk.authcommon.utils.WebViewUtils;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * The argument order is target then mode. The target's type must match the mode or the cast in
     * onClick fails.
     */
    public DialogButtonClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                Dialog progressDialog = ((MovieDetailsActivity) this.target).progressDialog;
                // The dismiss is skipped when no progress dialog has been created.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                return;
            default:
                ((WebViewUtils.Companion) null).b((WebViewUtils.DialogOnSslErrorHandler) this.target, dialog, which);
        }
    }
}
