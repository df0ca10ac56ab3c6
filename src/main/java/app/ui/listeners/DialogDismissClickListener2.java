/*
 * Click listener that dismisses its dialog. Every branch of the switch does the same thing, so the
 * type code does not change the result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener
{
    public final int type;
    /**
     * Set once in the constructor and dismissed on every click, so it must be non-null.
     */
    public final Dialog dialog;
    
    public DialogDismissClickListener2(final Dialog dialog, final int type) {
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
            default:
                dialog.dismiss();
                return;
        }
    }
}
