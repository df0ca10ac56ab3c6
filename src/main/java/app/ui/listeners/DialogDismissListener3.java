/*
 * Dismisses the dialog it was built with when the bound view is clicked. The mode only picks a
 * branch, and every branch, the default included, ends in the same dismiss call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import androidx.paging.PagedList;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    /**
     * The mode is stored, but it does not change the result of a click.
     */
    public DialogDismissListener3(Dialog dialog, int i2) {
        this.mode = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                PagedList.Config tags = HomeFragment2.REQUEST_CONFIG;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                int i2 = ValleVoActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
