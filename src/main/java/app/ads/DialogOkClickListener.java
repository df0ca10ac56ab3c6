/*
 * Dialog button handler that dismisses the adapter's currentDialog, reached through the holder's
 * outer reference, and does nothing when that field is null. The index of the clicked button is
 * ignored.
 */
package app.ads;

import android.content.DialogInterface;

public final class DialogOkClickListener implements DialogInterface.OnClickListener {
    public final LatestEpisodesAdapter.LatestEpisodesHolder callbackOwner;

    public DialogOkClickListener(LatestEpisodesAdapter.LatestEpisodesHolder rewardedCallbackOwner) {
        this.callbackOwner = rewardedCallbackOwner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.callbackOwner.this$0.currentDialog != null) {
            this.callbackOwner.this$0.currentDialog.dismiss();
        }
    }
}
