/*
 * Dismisses the stored dialog on click. The type 0 case and the default case do the same thing, so
 * the type passed in never changes the outcome.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int i) {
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
                this.dialog.dismiss();
                return;
        }
    }
}
