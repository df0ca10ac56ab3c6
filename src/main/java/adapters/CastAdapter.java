/*
 * Shows the names list as plain text rows, one TextView per name in list order. names is public
 * and mutable, and no code here notifies the adapter when it changes.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the cast members of the playing item by name.
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {

    public final List<String> names = new ArrayList<>();

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a bare TextView built in code, so no layout file is inflated.
        return new CastViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows names.size(), so an empty list shows nothing.
        return names.size();
    }

    public static class CastViewHolder extends RecyclerView.ViewHolder {

        public CastViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
