/*
 * Dismisses the held dialog on every click; type 0, type 1 and any other value all end in the same
 * dismiss call.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * The type only chooses which branch runs, never the outcome. The argument order is dialog,
     * then type.
     */
    public DismissDialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                int defaultCode = MovieDetailsActivity.DEFAULT_CODE;
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
        }
    }
}
