package app.ui.listeners;

import java.util.List;

import io.reactivex.functions.Consumer;
import notifications.AppNotification;

/** Stored notifications read for the home toolbar: their number goes to the badge. */
public final class NotificationsConsumer implements Consumer<Object> {

    public final HomeFragment2 fragment;

    public NotificationsConsumer(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object notifications) {
        fragment.moviesListViewModel.notificationsLiveData.setValue(((List<AppNotification>) notifications).size());
    }
}
