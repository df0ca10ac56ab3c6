/*
 * Shows the current notice text from the fragment's settings in a message through
 * AppUtils.showMessage when clicked.
 */
package app.ui.listeners;

import android.view.View;
import app.ui.AppUtils;

/** Home notice: shows the whole notice text. */
public final class NoticeClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public NoticeClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The text is read at click time, so it reflects the settings loaded most recently.
        AppUtils.showMessage(fragment.requireActivity(), fragment.configProvider.getSettings().noticeText());
    }
}
