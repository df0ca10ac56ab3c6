package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the related titles of the playing item by name.
 */
public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {

    public final List<String> names = new ArrayList<>();

    @NonNull
    @Override
    public RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelatedViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class RelatedViewHolder extends RecyclerView.ViewHolder {

        public RelatedViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
