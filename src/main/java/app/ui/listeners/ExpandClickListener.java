package app.ui.listeners;

import android.view.View;

/** Kind 0 (home expand button) shows or folds the extra section; kind 1 (toolbar notifications button) acts as the notification icon. */
public final class ExpandClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public ExpandClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.binding.extraSection.setVisibility(fragment.binding.extraSection.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            new ActionClickListener4(fragment, 0).onClick(view);
        }
    }
}
