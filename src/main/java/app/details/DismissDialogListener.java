/*
 * Closes the progress dialog held by the owning server listener's StreamManager when the dialog
 * button is pressed, whichever button it was.
 */
package app.details;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final StreamManager.ServerListener owner;

    public DismissDialogListener(StreamManager.ServerListener serverListener) {
        owner = serverListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Dialog dialog2 = owner.streamManager.progressDialog;
        // The progress dialog may never have been created, so null is skipped.
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
