package utils;

import android.view.View;

/**
 * Fades list items in as they are first bound, one row of spanCount items after another.
 */
public final class ItemAnimation {

    private ItemAnimation() {
    }

    /** position -1 (after the list was scrolled) fades the item in at once. */
    public static void animate(int position, int spanCount, View view) {
        long delay = position < 0 ? 0 : (position / spanCount) * 100L;
        view.setAlpha(0f);
        view.animate().alpha(1f).setStartDelay(delay).setDuration(300).start();
    }
}
