package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

import java.util.List;

/**
 * The rows of the quality picker: one label per found link, in the order of the links, so a
 * clicked position is also the link's index.
 */
public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.ViewHolder> {

    public final List<String> qualities;

    public ItemClickCallback itemClickCallback;

    public QualityAdapter(List<String> qualities) {
        this.qualities = qualities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(qualities.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (itemClickCallback != null) {
                itemClickCallback.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
        }
    }

    /** Told the position of the quality the user picked. */
    public interface ItemClickCallback {
        void onItemClick(int position);
    }
}
