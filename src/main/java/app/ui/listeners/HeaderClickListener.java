package app.ui.listeners;

import android.view.View;

/** Kind 0 (drawer logout button) signs out as ToggleClickListener kind 0 does; kind 1 (drawer match link) opens the configured external link. */
public final class HeaderClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public HeaderClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            new ToggleClickListener(fragment, 0).onClick(view);
        } else {
            HomeFragment2.openLink(fragment);
        }
    }
}
