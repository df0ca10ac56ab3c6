/*
 * Hides the home fragment's extra section on click; GONE also removes it from layout, and the kind
 * argument is ignored.
 */
package app.ui.listeners;

import android.view.View;

/** Home extra section: folds the section away. */
public final class ExtraSectionClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public ExtraSectionClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.extraSection.setVisibility(View.GONE);
    }
}
