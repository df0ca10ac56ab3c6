/*
 * On a dialog button click, dismisses the ad manager's current dialog, reached through the session
 * holder. A null current dialog is skipped. The button index passed in is ignored.
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissWithTypeListener implements DialogInterface.OnClickListener {

    public final AdManager.AdSession.AdSessionHolder holder;

    public DialogDismissWithTypeListener(AdManager.AdSession.AdSessionHolder adSessionHolder) {
        this.holder = adSessionHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.holder.adSession.adManager.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
