/*
 * Closes a dialog when the view it is attached to is clicked. Every action value, including 3 and
 * any unlisted one, ends in dismiss().
 */
package app.collections;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Only selects a case label; no value changes what a click does.
     */
    public final int action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog localDialog = this.dialog;
        switch (action) {
            case 1:
            case 0:
            case 2:
            case 4:
            default:
                localDialog.dismiss();
                break;
            case 3:
                localDialog.dismiss();

        }
    }
}
