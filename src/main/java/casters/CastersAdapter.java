/*
 * Lists casters in a paged RecyclerView. Each row inflates the cast item layout and binds one
 * caster's profile image and name. PagedListAdapter uses DIFF to match old and new pages: a row
 * whose id stays is kept, and it is rebound only when its name or profile path changes.
 */
package casters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.credits.Cast;

import java.util.Objects;

import adapters.ImageCache;
import app.binding.layouts.ListItemCastBinding;
import app.ui.AppUtils;
import repository.ContentRepository;

/**
 * Casters, each with a profile image and name: the home screen's row and the casters dialog's
 * paged grid.
 */
public class CastersAdapter extends PagedListAdapter<Cast, RecyclerView.ViewHolder> {

    /**
     * Items match by id alone. Contents compare name and profile path with Objects.equals, so two
     * null names count as equal. Example: if caster 12 gets a new name, its row is rebound in
     * place instead of being removed and inserted.
     */
    public static final DiffUtil.ItemCallback<Cast> DIFF = new DiffUtil.ItemCallback<Cast>() {
        @Override
        public boolean areItemsTheSame(@NonNull Cast oldItem, @NonNull Cast newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Cast oldItem, @NonNull Cast newItem) {
            return Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getProfilePath(), newItem.getProfilePath());
        }
    };

    public final ContentRepository repository;
    public final ImageCache imageCache;

    public CastersAdapter(ContentRepository repository, ImageCache imageCache) {
        super(DIFF);
        this.repository = repository;
        this.imageCache = imageCache;
    }

    /** The casters dialog's form; images load with the row's own context. */
    public CastersAdapter(Context context, int scrollPosition) {
        // Both fields are null in this form, so any code that reads repository or imageCache must
        // handle null.
        this(null, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The false flag leaves the row unattached, because RecyclerView attaches rows itself.
        ListItemCastBinding binding = (ListItemCastBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.list_item_cast, parent, false, null);
        return new CasterViewHolder(binding);
    }

    public static final class CasterViewHolder extends RecyclerView.ViewHolder {
        public final ListItemCastBinding binding;

        CasterViewHolder(ListItemCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The cast to CasterViewHolder holds because onCreateViewHolder makes no other holder type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Cast cast = getItem(position);
        // A null entry (not yet loaded) binds nothing.
        if (cast != null) {
            ListItemCastBinding binding = ((CasterViewHolder) holder).binding;
            AppUtils.loadImage(holder.itemView.getContext(), cast.getProfilePath(), binding.castImage);
            binding.castName.setText(cast.getName());
        }
    }
}
