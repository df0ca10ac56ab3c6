package app.ui.listeners;

import android.view.View;

/** Home link button: opens the configured external link. */
public final class LinkClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public LinkClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2.openLink(fragment);
    }
}
