/*
 * Dismisses the Dialog it was built with on any click; the stored kind has no effect on what
 * onClick does.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog it was set on. */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public CloseClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
