/*
 * Reports zero items, so a RecyclerView using it shows no rows and never asks it to create or bind
 * one.
 */
package movies;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

import adapters.ImageCache;
import repository.ContentRepository;

/**
 * Home screen movies row.
 */
public class MoviesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ContentRepository repository;
    public final ImageCache imageCache;

    public MoviesAdapter(ContentRepository repository, ImageCache imageCache) {
        this.repository = repository;
        this.imageCache = imageCache;
    }

    @Override
    public int getItemCount() {
        // No list is handed to this adapter, so the row stays empty.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_movie without attaching it, since RecyclerView attaches rows itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false)) {
        };
    }

    /**
     * Binding leaves the inflated row as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
