/*
 * RecyclerView adapter for a favourites list of series. Each row uses the item_fav layout, shows
 * the series name and poster, and gets one listener on the whole row and another on the action
 * button. The list and the context are public fields assigned after construction, and the
 * CompositeDisposable collects work started from the rows.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Series;

import java.util.List;

import app.binding.layouts.ItemFavBinding;

import repository.ContentRepository;

import app.ui.AppUtils;
import io.reactivex.disposables.CompositeDisposable;
import androidx.databinding.ViewDataBinding;

public final class SeriesAdapter extends RecyclerView.Adapter {

    public final ContentRepository viewModel;
    /**
     * The constructor does not set this; onBindViewHolder passes it to the image loader for each
     * poster.
     */
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null counts as empty: getItemCount returns 0, so no position is bound.
     */
    public List<Series> series;

    public SeriesAdapter(ContentRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        List<Series> seriesList = series;
        if (seriesList != null) {
            return seriesList.size();
        }
        return 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent because RecyclerView adds it itself.
        ItemFavBinding binding = (ItemFavBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_fav, parent,
                false, null);
        return new SeriesViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder holder1 = (SeriesViewHolder) holder;
        Series show = series.get(position);
        ItemFavBinding binding = holder1.binding;
        binding.title.setText(show.getName());
        // Listeners are rebuilt on each bind, so a recycled holder acts on the series now shown in
        // it.
        binding.container.setOnClickListener(new MediaActionClickListener(0, holder1, show));
        binding.actionButton.setOnClickListener(new StreamClickListener(holder1, show, 0));
        AppUtils.loadImage(this.context, show.getPosterPath(), binding.image);
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {

        public final ItemFavBinding binding;

        /**
         * Lets listeners that hold only the view holder reach the adapter's context and
         * disposables.
         */
        public final SeriesAdapter adapter = SeriesAdapter.this;

        public SeriesViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
