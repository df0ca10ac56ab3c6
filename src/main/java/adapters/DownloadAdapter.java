/*
 * Shows the labels list as one plain text row per label, in list order. The list is public and
 * mutable; adding to it changes nothing on screen until the adapter is notified, which no code
 * here does.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the download links of the playing item by label.
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {

    public final List<String> labels = new ArrayList<>();

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are bare TextViews made in code rather than inflated from a layout.
        return new DownloadViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(labels.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero labels gives zero rows.
        return labels.size();
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {

        public DownloadViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
