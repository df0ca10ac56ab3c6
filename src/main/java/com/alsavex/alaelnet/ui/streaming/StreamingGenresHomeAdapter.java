/*
 * Paged adapter for Media rows that uses the ItemStreamingBinding layout. PagedListAdapter feeds
 * it through getItem and DIFF_CALLBACK. Each row loads the image, sets a red border when getVip()
 * is 1 and white otherwise, shows the name, and hands clicks to GenresHomeMediaClickListener.
 * Unlike StreamingGenresAdapter, it shows no VIP label.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.ItemStreamingBinding;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import androidx.paging.PagedListAdapter;

public class StreamingGenresHomeAdapter extends PagedListAdapter<Media, StreamingGenresHomeAdapter.ItemViewHolder> {

    public final Context context;
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

    /**
     * Only a FragmentActivity is accepted, but it is stored as a plain Context for image loading
     * and colour lookup.
     */
    public StreamingGenresHomeAdapter(FragmentActivity context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Matching ids mean the same row, and equals decides whether it needs rebinding. For example,
     * the same id with a new image URL gives a change update for that row. getId() must not be
     * null on the old item.
     */
    public final static DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldMedia, Media newMedia) {
            return oldMedia.getId().equals(newMedia.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldMedia, Media newMedia) {
            return oldMedia.equals(newMedia);
        }
    };

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup
                                                     parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ItemStreamingBinding binding = ItemStreamingBinding.inflate(layoutInflater, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        AppUtils.loadImage(context, media.getImage(), holder.binding.image);
        // Resolved on every bind; the -1 starting values are replaced before first use.
        normalBorderColor = ContextCompat.getColor(context, R.color.white);
        vipBorderColor = ContextCompat.getColor(context, R.color.red_A700);
        int color = media.getVip() == 1 ? vipBorderColor : normalBorderColor;
        holder.binding.image.setBorderColor(color);
        holder.binding.title.setText(media.getName());
        holder.binding.rootLayout.setOnClickListener(new GenresHomeMediaClickListener(holder, media));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        /**
         * Lets code holding the holder reach the adapter that created it.
         */
        public final StreamingGenresHomeAdapter outer = StreamingGenresHomeAdapter.this;
        public final ItemStreamingBinding binding;

        public ItemViewHolder(ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
