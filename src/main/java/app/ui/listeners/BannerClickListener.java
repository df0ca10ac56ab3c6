/*
 * Hands the fragment to HomeFragment2's static openLink on each click, and that method does the
 * opening.
 */
package app.ui.listeners;

import android.view.View;

/** Home banner image: opens the configured external link. */
public final class BannerClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public BannerClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2.openLink(fragment);
    }
}
