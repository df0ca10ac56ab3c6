/*
 * Click listener that dismisses the dialog it was built with; kind 0 and every other kind run the
 * same dismiss, so kind has no effect on behavior.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.view.View;

/**
 * kind identifies the dispatched action; fields hold the captured state.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    /**
     * The dialog must be non-null, because onClick dismisses it without a check.
     */
    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (kind) {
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
