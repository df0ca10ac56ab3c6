/*
 * Closes a dialog when a view is clicked; the type value picks a switch branch, yet every branch,
 * including the default for unknown types, calls dismiss on the same dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
