package dao;

import androidx.room.RoomDatabase;

import java.util.List;

import io.reactivex.Observable;
import notifications.AppNotification;

/**
 * The notifications received on this device, listed in the home screen's notifications dialog.
 */
public class NotificationsDao extends RowDao<AppNotification> {

    public NotificationsDao(RoomDatabase database) {
        super(database, "notifications", AppNotification.class);
    }

    public Observable<List<AppNotification>> getNotifications() {
        return observeAll();
    }

    public void deleteNotification(String id) {
        remove(id, null);
    }
}
