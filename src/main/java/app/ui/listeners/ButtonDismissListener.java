/*
 * Closes the stored dialog when the view is clicked; every kind value, including those that reach
 * the default case, dismisses the same dialog, so kind does not change the result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class ButtonDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted, since the default case covers values that are not listed.
     */
    public final int kind;

    public final Dialog dialog;

    public ButtonDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog d2 = this.dialog;
        switch (this.kind) {
            case 0:
                d2.dismiss();
                return;
            case 1:
                d2.dismiss();
                return;
            case 2:
                d2.dismiss();
                return;
            default:
                d2.dismiss();
                return;
        }
    }
}
