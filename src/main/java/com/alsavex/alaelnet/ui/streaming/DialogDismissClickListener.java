/*
 * Handles a click on a dialog control: type 0 dismisses the dialog, and any other type casts the
 * dialog to d0_2 and passes it with the clicked view to d0_2.a.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.applovin.impl.d0_2;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // Throws ClassCastException if the dialog is not a d0_2.
                d0_2.a((d0_2) this.dialog, view);
                return;
        }
    }
}
