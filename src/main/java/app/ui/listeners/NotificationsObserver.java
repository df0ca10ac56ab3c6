package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

/** The toolbar notification badge: the unread count, hidden at zero. */
public final class NotificationsObserver implements Observer<Integer> {

    public final HomeFragment2 fragment;

    public NotificationsObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer count) {
        if (count != null && count > 0) {
            fragment.binding.toolbarLayout.notificationCount.setVisibility(View.VISIBLE);
            fragment.binding.toolbarLayout.notificationCount.setText(String.valueOf(count));
        } else {
            fragment.binding.toolbarLayout.notificationCount.setVisibility(View.GONE);
        }
    }
}
