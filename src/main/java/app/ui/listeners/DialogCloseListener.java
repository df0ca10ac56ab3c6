package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the app's dialogs: every kind dismisses the dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
