package app.ui.handlers;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;

import com.alsavex.alaelnet.di.AppInjector;

import java.util.ArrayList;
import java.util.List;

import repository.ContentRepository;
import status.StatusCodes;

/**
 * The list of a download tab. A finished list's screen (ClickListener) opens a row on click, shows
 * its menu and plays a finished row's file in the app; the queue's screen (DownloadActions.Listener)
 * starts a row again on click and deletes it from its button.
 */
public class DownloadListAdapter extends DownloadActions implements ListSink {

    /** What a finished list's screen does with its rows. */
    public interface ClickListener {
        void onItemClicked(@NonNull DownloadItem downloadItem);

        void onItemMenuClicked(int menuItemId, @NonNull DownloadItem downloadItem);
    }

    /** The ClickListener as the row menu sees it. */
    public interface ItemMenuListener extends ClickListener {
    }

    /** The ClickListener as the row click sees it. */
    public interface ItemActionListener extends ClickListener {
    }

    public final Object listener;
    public final List<DownloadItem> items = new ArrayList<>();

    public DownloadListAdapter(Object listener) {
        this.listener = listener;
        this.repository = AppInjector.component.get(ContentRepository.class);
    }

    @Override
    public void submit(@NonNull List<Object> list) {
        submitList(list);
    }

    @Override
    public void submitList(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object item : list) {
                items.add((DownloadItem) item);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Item onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Item(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Item holder, int position) {
        DownloadItem item = items.get(position);
        holder.title.setText(item.info.title != null ? item.info.title : item.info.fileName);
        long total = item.info.totalBytes;
        holder.progress.setProgress(total > 0 ? (int) (item.info.downloadedBytes * 100 / total) : 0);
        holder.status.setText(Formatter.formatFileSize(holder.itemView.getContext(), item.info.downloadedBytes));
        if (listener instanceof ClickListener) {
            holder.itemView.setOnClickListener(new ActionClickListener(0, listener, item));
            holder.menu.setOnClickListener(new ItemClickListener(0, listener, item));
            holder.play.setVisibility(StatusCodes.STATUS_SUCCESS == item.info.statusCode ? View.VISIBLE : View.GONE);
            holder.play.setOnClickListener(new DownloadObserveClickListener(holder, ((Fragment) listener).requireActivity(), item));
        } else {
            holder.itemView.setOnClickListener(new DetailNavigationClickListener(0, listener, item));
            holder.menu.setOnClickListener(new SwitchClickListener(0, listener, item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
