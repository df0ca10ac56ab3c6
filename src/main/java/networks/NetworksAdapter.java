/*
 * Shows each loaded network as one plain text row with its name and gives every row a click
 * listener that carries the row's holder and its network. The adapter also holds the repository
 * and a networkId live value for code that reacts to those taps. The row count always follows the
 * items list.
 */
package networks;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.model.networks.Network;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.PlaybackClickListener;
import repository.ContentRepository;

/**
 * The home screen's networks dialog: the loaded networks by name; a tap opens the network's titles.
 */
public class NetworksAdapter extends RecyclerView.Adapter<NetworksAdapter.ViewHolder> {

    public final ContentRepository repository;
    /** The id of the network whose titles are shown. */
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    public List<Network> items = new ArrayList<>();
    public Context context;

    public NetworksAdapter(ContentRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are bare TextViews built in code with no layout, and onBindViewHolder casts
        // itemView to TextView on that basis.
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position must lie within items, so a changed list has to be reported to the adapter
        // before rows are bound again, or get(position) can throw.
        Network network = items.get(position);
        ((TextView) holder.itemView).setText(network.getName());
        holder.itemView.setOnClickListener(new PlaybackClickListener(3, holder, network));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only a holder reach the adapter that created it.
         */
        public final NetworksAdapter this$0 = NetworksAdapter.this;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
