package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter type of the series screen's horizontal list (binding.recyclerViewHorizontal); the
 * screen sets it on the list and nothing else in the tree fills it.
 */
public abstract class HorizontalMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
