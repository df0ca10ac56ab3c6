package app.ui.listeners;

import io.reactivex.functions.Action;

/** Long press on the home notification icon, in the background: deletes the stored notifications. */
public final class BackgroundTask implements Action {
    public final HomeFragment2 fragment;

    public BackgroundTask(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.repository.notificationsDao.removeAll();
    }
}
