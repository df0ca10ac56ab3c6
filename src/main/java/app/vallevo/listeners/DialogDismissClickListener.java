/*
 * Closes the given dialog on click, whatever value kind holds.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int kind;

    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 and every other value both end in dismiss(), so kind never changes the result.
        switch(kind) {
            case 0:
                dialog.dismiss();
                return;
        }
        dialog.dismiss();
    }
}
