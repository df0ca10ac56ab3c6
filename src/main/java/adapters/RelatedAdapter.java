/*
 * Lists names first and then the stream links by server, as one run of text rows. Positions below
 * names.size() show a name, and the rest show the server of links.get(position - names.size()).
 * clickListener and activity are held in fields, but no code here uses them.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;

import app.model.stream.StreamLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the related titles of the playing item by name.
 */
public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {

    public final List<String> names = new ArrayList<>();

    /** The playing item's stream links, listed by server after the names. */
    public List<StreamLink> links = new ArrayList<>();

    public MediaListListener clickListener;

    public Activity activity;

    @NonNull
    @Override
    public RelatedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelatedViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(position < names.size() ? names.get(position) : links.get(position - names.size()).getServer());
    }

    @Override
    public int getItemCount() {
        // A null links list adds no rows.
        return names.size() + (links == null ? 0 : links.size());
    }

    public static class RelatedViewHolder extends RecyclerView.ViewHolder {

        public RelatedViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
