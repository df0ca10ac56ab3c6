/*
 * Dialog button listener that dismisses the featured adapter's current progress dialog, read from
 * the adapter field at click time, and skips it when none is stored.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public final FeaturedAdapter.ViewHolder holder;

    public DismissListener(final FeaturedAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Dialog pDialog = holder.outer().progressDialog;
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }
}
