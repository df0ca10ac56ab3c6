/*
 * On any dialog button click, dismisses the ad manager's current dialog, found through the result
 * observer's session. A null current dialog is skipped. Which button was pressed makes no
 * difference.
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissOnClickListener implements DialogInterface.OnClickListener {

    public final AdManager.AdSession.ResultObserver holder;

    public DialogDismissOnClickListener(AdManager.AdSession.ResultObserver resultObserver) {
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
