package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

/** Close button of a settings dialog: every kind dismisses the dialog. */
public final class SettingsDialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public SettingsDialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
