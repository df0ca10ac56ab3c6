/*
 * A dialog button handler that fetches the current AdSession from its holder at click time and
 * dismisses the manager's shared dialog when one is set.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;
import app.ads3.AdManager.AdSession.AdSessionHolder;

import android.content.DialogInterface;

public final class CloseDialogListener
        implements DialogInterface.OnClickListener {

    public final AdSessionHolder host;

    public CloseDialogListener(AdSessionHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int i
    ) {
        // The session is looked up on each click, so it reflects whatever the holder returns at
        // that moment.
        AdSession session = host.getSession();
        if (session.manager.dialog != null)
            session.manager.dialog.dismiss();
    }
}
