package playback.listeners;

import android.content.DialogInterface;

/**
 * Hands the dismissal of the player's actions sheet to the player screen.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DialogInterface.OnDismissListener owner;

    public DialogDismissListener(DialogInterface.OnDismissListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.onDismiss(dialog);
    }
}
