/*
 * Opens the home fragment's navigation drawer on click, from the start edge, which is left in
 * left-to-right layouts and right in right-to-left ones.
 */
package app.ui.listeners;

import android.view.View;
import androidx.core.view.GravityCompat;

/** Home drawer button: opens the navigation drawer. */
public final class DrawerButtonClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    /**
     * The kind argument is dropped.
     */
    public DrawerButtonClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
    }
}
