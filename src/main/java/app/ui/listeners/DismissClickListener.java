/*
 * Click listener that dismisses its dialog on every click; the kind value picks a branch, but
 * every branch, the default included, ends in the same dismiss call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import androidx.paging.PagedList;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Any int is accepted, and no value changes what a click does.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
                    dialog.dismiss();
                    return;
                }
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
