package com.applovin.impl;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** Dialog window setup shared by the app's dialogs. */
public final class ix_2 {
    /**
     * Gives the window a background of the given colour (callers pass 0, transparent) and returns
     * fresh layout params; callers copy the window's attributes into them and then set the size.
     */
    public static WindowManager.LayoutParams b(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
