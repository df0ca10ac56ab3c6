package com.applovin.adview;

import android.app.Dialog;
import android.view.Window;

/** Dialog setup shared by the app's pickers. */
public final class b_2 {
    /** Title-less dialog with the given layout and cancelable flag; returns its window. */
    public static Window d(Dialog dialog, int layout, boolean cancelable) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
