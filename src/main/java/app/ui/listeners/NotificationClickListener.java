package app.ui.listeners;

import android.view.View;
import android.widget.Toast;
import com.alsavex.alaelnet.R;

/** Toolbar notification icon: with no notifications a toast says so; otherwise the count is loaded again. */
public final class NotificationClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public NotificationClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Integer count = fragment.moviesListViewModel.notificationsLiveData.getValue();
        if (count == null || count == 0) {
            Toast.makeText(fragment.requireActivity(), R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
        } else {
            fragment.setupNotifications();
        }
    }
}
