package adapters;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

import java.util.ArrayList;
import java.util.List;

import notifications.AppNotification;

/**
 * The notifications dialog's list: the filtered items when there are any, else all items; a tap hands
 * the notification (and the dialog it sits in) to the listener.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {

    public List<AppNotification> items = new ArrayList<>();
    public List<AppNotification> filteredItems;
    public Dialog dialog;
    public OnNotificationListener notificationListener;

    public interface OnNotificationListener {
        void bindAndShow(AppNotification notification, Dialog dialog);
    }

    List<AppNotification> shown() {
        return filteredItems != null ? filteredItems : items;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        AppNotification notification = shown().get(position);
        // A new episode's notice shows its title and episode; one without shows its id.
        ((TextView) holder.itemView).setText(notification.title != null ? notification.title + "\n" + notification.text : notification.id);
        holder.itemView.setOnClickListener(v -> {
            if (notificationListener != null) {
                notificationListener.bindAndShow(notification, dialog);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        public NotificationViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
