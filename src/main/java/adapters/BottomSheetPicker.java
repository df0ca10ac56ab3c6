package adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

import java.util.List;
import java.util.Set;

/**
 * The rows of the server picker: one label per server, in the order of the title's links, so a
 * picked position is also the link's index. Servers that already failed are shown in red.
 */
public class BottomSheetPicker extends RecyclerView.Adapter<BottomSheetPicker.ViewHolder> {

    public final List<String> servers;

    /** Positions of the servers that failed; shared with the caller, so later additions show. */
    public Set errorServers;

    public ItemSelectListener clickListener;

    public BottomSheetPicker(List<String> servers) {
        this.servers = servers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(servers.get(position));
        holder.name.setTextColor(errorServers != null && errorServers.contains(position) ? Color.RED : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
        }
    }

    /** Told the position of the server the user picked. */
    public interface ItemSelectListener {
        void onItemSelected(int position);
    }
}
