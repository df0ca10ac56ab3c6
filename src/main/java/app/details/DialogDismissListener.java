/*
 * Click listener that closes the given dialog; every mode value, 0 or otherwise, leads to the same
 * dismiss call.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The mode is stored, but both branches dismiss, so any value a caller passes behaves the
        // same.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                return;
            }

            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
