package app.ui.listeners;

import android.view.View;

/** Home logo: scrolls the feed back to the top. */
public final class LogoClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public LogoClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.scrollView.smoothScrollTo(0, 0);
    }
}
