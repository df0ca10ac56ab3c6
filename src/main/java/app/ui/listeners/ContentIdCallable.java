/*
 * A Callable that asks the notifications DAO whether the content id is stored. id must parse as an
 * int, or call throws NumberFormatException.
 */
package app.ui.listeners;

import java.util.concurrent.Callable;

public final class ContentIdCallable implements Callable {
    public final LocalNotificationReceiver fetcher;
    public final String id;

    public ContentIdCallable(LocalNotificationReceiver fetcher, String id) {
        this.fetcher = fetcher;
        this.id = id;
    }

    @Override
    public Object call() {
        return fetcher.fragment.repository.notificationsDao.has(Integer.parseInt(id), null);
    }
}
