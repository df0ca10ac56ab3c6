/*
 * Negative-button handler for the progress dialog shown while a link is resolved in the
 * options-sheet download flow. It dismisses the adapter's current progress dialog if one is set.
 */
package app.ui.download;

import android.app.Dialog;
import android.content.DialogInterface;

public final class CancelQualityDialogListener implements DialogInterface.OnClickListener {
    public final StreamDownloadAdapter.StreamViewHolder holder;

    public CancelQualityDialogListener(StreamDownloadAdapter.StreamViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.holder.adapter.progressDialog;
        // Null-checked because the adapter's field is read at click time and may not hold a
        // dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
