package genres;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

import util.MenuHandler;

/**
 * Home screen genre tabs; dimensions carries the home screen's display flags.
 */
public class GenresTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuHandler dimensions;

    public GenresTabAdapter(MenuHandler dimensions) {
        this.dimensions = dimensions;
    }

    @Override
    public int getItemCount() {
        // No list is handed to this adapter, so the row stays empty.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
