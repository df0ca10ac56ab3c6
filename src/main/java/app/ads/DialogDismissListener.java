/*
 * Closes the given dialog when its view is clicked; the action code only picks a branch, and each
 * branch ends by calling dismiss on the same dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Codes 0 and 1 share one branch, and any other value falls to the default.
     */
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                dialog.dismiss();
                break;
            default: {
                int statusCode = AnimeDetailsActivity.STATUS_CODE;
                dialog.dismiss();
            }
            break;
        }
    }
}
