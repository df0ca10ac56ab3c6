package util;

import android.view.View;

/**
 * Small view helpers of the screens.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** Hides view and frees its space (View.GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
