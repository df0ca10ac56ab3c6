/*
 * Dismisses the held dialog on click. Action 0 dismisses it directly. Any other value first reads
 * AnimeDetailsActivity.screenState and then dismisses, so every action value closes the dialog.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                int state = AnimeDetailsActivity.screenState;
                dialog.dismiss();
                return;
        }
    }
}
