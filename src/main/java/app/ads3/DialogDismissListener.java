/*
 * When a dialog button is clicked, closes the ad manager's current dialog, reached through the
 * result observer's session. Nothing happens if no current dialog is set. The button index is
 * ignored.
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final AdManager.AdSession.ResultObserver holder;

    public DialogDismissListener(AdManager.AdSession.ResultObserver resultObserver) {
        this.holder = resultObserver;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.holder.adSession.adManager.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
