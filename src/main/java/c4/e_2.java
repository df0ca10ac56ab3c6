package c4;

import android.app.Dialog;
import android.view.Window;

/** Dialog setup shared by the app's dialogs. */
public final class e_2 {
    /** Requests the window feature, sets the layout and cancelable flag; returns the dialog's window. */
    public static Window c(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
