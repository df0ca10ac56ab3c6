package app.ui.listeners;

import android.app.Dialog;

import java.util.List;

import io.reactivex.functions.Consumer;
import notifications.AppNotification;

/** Stored notifications read for the home toolbar: their number goes to the badge. */
public final class NotificationsConsumer implements Consumer<Object> {

    public final HomeFragment2 fragment;

    /** The notifications dialog open while they are read again, or null. */
    public final Dialog dialog;

    public NotificationsConsumer(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.dialog = null;
    }

    public NotificationsConsumer(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object notifications) {
        fragment.moviesListViewModel.notificationsLiveData.setValue(((List<AppNotification>) notifications).size());
        // With none left, the open notifications dialog has nothing to show.
        if (dialog != null && ((List<AppNotification>) notifications).isEmpty()) {
            dialog.dismiss();
        }
    }
}
