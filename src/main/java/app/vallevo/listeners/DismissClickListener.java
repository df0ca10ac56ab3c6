/*
 * Dismisses the stored dialog on any click.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;

    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0, 1 and every other value each reach exactly one dismiss() call, so kind has no
        // effect on what happens.
        switch(kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
        }
        dialog.dismiss();
    }
}
