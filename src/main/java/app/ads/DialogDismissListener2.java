package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses its dialog; every {@link #action} value behaves the same.
 */
public final class DialogDismissListener2 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // This dismisses rather than hides, unlike the VLC branch of DialogClickListener, which
        // only hides.
        dialog.dismiss();
    }
}
