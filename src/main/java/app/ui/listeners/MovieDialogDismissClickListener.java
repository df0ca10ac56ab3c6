/*
 * Click listener that dismisses the given dialog. All five branches of the switch call dismiss, so
 * the type code passed in makes no difference to the outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class MovieDialogDismissClickListener implements View.OnClickListener
{
    public final int type;
    /**
     * Must be non-null, because every click calls dismiss on it.
     */
    public final Dialog dialog;
    
    public MovieDialogDismissClickListener(final Dialog dialog, final int type) {
        this.type = type;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
