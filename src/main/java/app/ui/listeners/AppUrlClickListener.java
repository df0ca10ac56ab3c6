package app.ui.listeners;

import android.view.View;

/** The about dialog's app link: opens the configured website (the bundled link when none is set). */
public final class AppUrlClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;

    public AppUrlClickListener(HomeFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        new MenuActionClickListener(fragment, 0).onClick(view);
    }
}
