/*
 * Dismisses the manager's shared progress dialog, reached through the session callback, when the
 * button it is registered on is clicked.
 */
package app.ads3;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final AdManager.AdSession.AdSessionCallback parent;

    public DialogCancelListener(AdManager.AdSession.AdSessionCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Does nothing when no progress dialog exists, and ignores which button fired.
        if (parent.session.manager.progressDialog != null) parent.session.manager.progressDialog.dismiss();
    }
}
