/*
 * Hides the home fragment's notice layout on click; only its visibility changes, and the kind
 * argument is ignored.
 */
package app.ui.listeners;

import android.view.View;

/** Home notice close button: hides the notice. */
public final class NoticeCloseListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public NoticeCloseListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.noticeLayout.setVisibility(View.GONE);
    }
}
