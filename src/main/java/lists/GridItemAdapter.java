/*
 * Shows a paged list of titles in simple one-line rows, using MediaAdapter2's diff callback to
 * compare old and new lists when a page list is submitted.
 */
package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.Media;

import app.ads.MediaAdapter2;

/**
 * Paged grid of titles; each cell shows the title's name. Items must be Media.
 */
public class GridItemAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {

    public GridItemAdapter() {
        super(MediaAdapter2.DIFF_CALLBACK);
    }

    /** Shows the given page list. */
    public void submit(PagedList list) {
        submitList(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's simple_list_item_1 root is a TextView, which onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem gives null for a placeholder that is not yet loaded; the row's text is then
        // cleared.
        Media media = getItem(position);
        ((TextView) holder.itemView).setText(media != null ? media.getName() : null);
    }
}
