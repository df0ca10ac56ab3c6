/*
 * Closes the dialog it was built with; the genre dialog's close button uses it, and dismissing
 * also runs that dialog's dismiss listener.
 */
package com.alsavex.alaelnet.ui.search;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DiscoverStyleAdapter.MainViewHolder.DEFAULT_CODE;
        this.dialog.dismiss();
    }
}
