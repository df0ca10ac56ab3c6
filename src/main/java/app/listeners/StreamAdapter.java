/*
 * RecyclerView adapter for streaming items. Each row inflates item_show_streaming_home, shows the
 * stream's title and image, and gets one click listener on the container and another on the action
 * button, both built from the holder and the stream. The list and the context are assigned after
 * construction. View holders expose their adapter, which ClickActionListener and
 * StreamOpenObserver use to reach its disposables and context.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Stream;

import app.ads.ActionClickListener2;

import app.moviedetails.listeners.ItemClickListener;

import app.binding.layouts.ItemShowStreamingHomeBinding;

import app.ui.AppUtils;

import config.AdConfigProvider;

import repository.ContentRepository;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;
import androidx.databinding.ViewDataBinding;

public final class StreamAdapter extends RecyclerView.Adapter {

    public final ContentRepository viewModel;
    public final AdConfigProvider helper;
    /**
     * Assigned after construction; onBindViewHolder uses it to load images, and StreamOpenObserver
     * uses it to start the details screen.
     */
    public Context context;
    /**
     * Collects work started from rows, such as the IO task in ClickActionListener kind 0, so the
     * adapter can cancel it all at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null is treated as an empty list, because getItemCount returns 0.
     */
    public List<Stream> streams;

    public StreamAdapter(ContentRepository viewModel, AdConfigProvider helper) {
        this.viewModel = viewModel;
        this.helper = helper;
    }

    @Override
    public final int getItemCount() {
        List<Stream> streamList = streams;
        if (streamList != null) {
            return streamList.size();
        }
        return 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShowStreamingHomeBinding binding = (ItemShowStreamingHomeBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_show_streaming_home, parent,
                false, null);
        return new StreamViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder holder1 = (StreamViewHolder) holder;
        Stream show = streams.get(position);
        ItemShowStreamingHomeBinding binding = holder1.binding;
        binding.title.setText(show.getTitle());
        // New listeners are made on every bind, so a recycled holder always acts on the stream at
        // its current position.
        ItemClickListener clickListener = new ItemClickListener(2, holder1, show);
        binding.container.setOnClickListener(clickListener);
        ActionClickListener2 actionClickListener = new ActionClickListener2(holder1, show, 3);
        binding.actionButton.setOnClickListener(actionClickListener);
        AppUtils.loadImage(this.context, show.getImageUrl(), binding.image);
    }

    /**
     * An inner, non-static class, so each holder is tied to the adapter that created it.
     */
    public final class StreamViewHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, reached from the listeners and observers of this item
        public final StreamAdapter adapter = StreamAdapter.this;
        public final ItemShowStreamingHomeBinding binding;

        public StreamViewHolder(ItemShowStreamingHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
