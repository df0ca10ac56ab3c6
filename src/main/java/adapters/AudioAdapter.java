/*
 * Shows the labels list as plain text rows, one TextView per label in list order. labels is public
 * and mutable, and nothing here notifies the adapter when it changes, so edits show only after
 * someone else does.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the audio tracks of the playing item by label.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {

    public final List<String> labels = new ArrayList<>();

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare TextView made in code, with no layout inflated.
        return new AudioViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(labels.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return labels.size();
    }

    public static class AudioViewHolder extends RecyclerView.ViewHolder {

        public AudioViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
