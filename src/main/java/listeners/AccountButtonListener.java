/*
 * Opens the fragment's drawer from its start edge on each click.
 */
package listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.ui.listeners.HomeFragment2;

/** Toolbar account button: opens the drawer with the account header. */
public final class AccountButtonListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    /**
     * kind is accepted but not stored; every instance behaves the same.
     */
    public AccountButtonListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
    }
}
