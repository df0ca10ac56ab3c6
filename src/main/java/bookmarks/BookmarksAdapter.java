/*
 * Keeps a list of bookmark rows that submit rebuilds from stored bookmarks, copying each one's
 * URL, name and date into a row item. Each bound row shows the name and URL, and a tap on the row
 * is reported to the click listener. The row's menu button builds a popup with edit, delete and
 * share entries, and its clicks go to a menu listener made for that row's item and the same click
 * listener.
 */
package bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alsavex.alaelnet.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.BookmarkMenuListener;

/** Rows of the browser's bookmarks: a tap opens one, its menu edits, deletes or shares it. */
public class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.ViewHolder> {

    public interface ClickListener {
        void onItemClicked(BrowserBookmarkItem item);
    }

    public final ClickListener listener;
    public final List<BrowserBookmarkItem> items = new ArrayList<>();

    public BookmarksAdapter(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list instead of merging, so an empty input leaves no rows; every row is
     * redrawn because no per-item change is worked out.
     */
    public void submit(List<BrowserBookmark> bookmarks) {
        items.clear();
        for (BrowserBookmark bookmark : bookmarks) {
            BrowserBookmarkItem item = new BrowserBookmarkItem();
            item.url = bookmark.url;
            item.name = bookmark.name;
            item.dateAdded = bookmark.dateAdded;
            items.add(item);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrowserBookmarkItem item = items.get(position);
        holder.name.setText(item.name);
        holder.url.setText(item.url);
        // Listeners are set again on every bind because holders are reused; the lambdas capture
        // this position's item, so a reused holder never reports the item it showed before.
        holder.itemView.setOnClickListener(v -> listener.onItemClicked(item));
        holder.menu.setOnClickListener(v -> {
            // The popup is built only when the button is tapped and is anchored to it; the order
            // values 0, 1 and 2 place edit, delete and share from top to bottom.
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.getMenu().add(0, R.id.edit_bookmark_menu, 0, R.string.edit);
            popup.getMenu().add(0, R.id.delete_bookmark_menu, 1, R.string.delete);
            popup.getMenu().add(0, R.id.share_bookmark_menu, 2, R.string.share);
            BookmarkMenuListener menuListener = new BookmarkMenuListener(listener, item);
            // Every menu click is passed on and reported as handled by returning true, whatever
            // the menu listener does with it.
            popup.setOnMenuItemClickListener(menuItem -> {
                menuListener.onMenuItemClick(menuItem);
                return true;
            });
            popup.show();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the name, URL and menu views once per inflated row, so binding does not search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView url;
        public final View menu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bookmark_name);
            url = itemView.findViewById(R.id.bookmark_url);
            menu = itemView.findViewById(R.id.bookmark_menu);
        }
    }
}
