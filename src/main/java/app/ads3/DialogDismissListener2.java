/*
 * Click handler that closes the progress dialog held by the session's manager; it acts the same
 * whatever button index fires it.
 */
package app.ads3;

import android.content.DialogInterface;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final AdManager.AdSession.AdSessionCallback parent;

    public DialogDismissListener2(AdManager.AdSession.AdSessionCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A null progress dialog makes the click a no-op rather than a failure.
        if (parent.session.manager.progressDialog != null) parent.session.manager.progressDialog.dismiss();
    }
}
