package com.applovin.impl;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/** Small helpers shared by the app's dialogs and paging callbacks. */
public final class et_2 {
    /** Gives the dialog's window a background of the given colour and returns the dialog's view with that id. */
    public static View c(int color, Window window, Dialog dialog, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return dialog.findViewById(id);
    }

    /** The page key before this one: key minus step. */
    public static Integer d(Integer key, int step) {
        return Integer.valueOf(key.intValue() - step);
    }
}
