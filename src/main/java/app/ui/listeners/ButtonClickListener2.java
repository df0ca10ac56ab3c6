package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the app's dialogs: every kind dismisses the dialog.
 */
public final class ButtonClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public ButtonClickListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
