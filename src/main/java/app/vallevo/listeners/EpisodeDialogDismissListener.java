/*
 * Dismisses a dialog on click; the type only selects a switch branch, and each of the three
 * branches (0, 1 and any other) ends in the same dismiss call. Case 0 also reads a constant from
 * EpisodeDetailsActivity before dismissing.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;

public final class EpisodeDialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public EpisodeDialogDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                int i = EpisodeDetailsActivity.DEFAULT_CODE;
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
