/*
 * Paged adapter for a grid of Media. PagedListAdapter supplies items through getItem and uses
 * DIFF_CALLBACK to work out which rows changed. Each bound row shows the image and name, a red or
 * white border and a VIP label chosen by getVip(), and GenreMediaClickListener handles clicks. The
 * context comes in through the constructor and is used for image loading, colours and the label
 * text.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.LiveItemBindingBase;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import androidx.paging.PagedListAdapter;

public class StreamingGenresAdapter extends PagedListAdapter<Media, StreamingGenresAdapter.ItemViewHolder> {

    public final Context context;
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;

    public StreamingGenresAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged when the Media objects
     * are equal. For example, two Media with id 7 but different names are the same item with
     * changed contents, so the row is rebound in place and not removed and reinserted.
     */
    public final static DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldMedia, Media newMedia) {
            // Compared with equals, so the old item's id must not be null.
            return oldMedia.getId().equals(newMedia.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldMedia, @NonNull Media newMedia) {
            // Whatever Media.equals compares decides whether a matching row is rebound.
            return oldMedia.equals(newMedia);
        }
    };

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup
                                                     parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final LiveItemBindingBase binding = LiveItemBindingBase.inflate(layoutInflater, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        // Colours are looked up again on every bind; the -1 starting values are never drawn.
        normalBorderColor = ContextCompat.getColor(context, R.color.white);
        vipBorderColor = ContextCompat.getColor(context, R.color.red_A700);
        AppUtils.loadImage(context, media.getImage(), holder.binding.image);
        // For example, getVip() of 1 gives red_A700, and 0 or any other value gives white.
        int color = media.getVip() == 1 ? vipBorderColor : normalBorderColor;
        holder.binding.image.setBorderColor(color);
        holder.binding.title.setText(media.getName());
        holder.binding.rootLayout.setOnClickListener(new GenreMediaClickListener(holder, media));
        holder.binding.vipLabel.setText(media.getVip() == 1 ? context.getString(R.string.vip) : "");
        // Non-VIP rows get empty text and GONE, so a recycled view doesn't keep an earlier VIP
        // label.
        holder.binding.vipLabel.setVisibility((media.getVip() == 1) ? View.VISIBLE : View.GONE);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        /**
         * Gives code holding only the holder a reference to the adapter that created it.
         */
        public final StreamingGenresAdapter outer = StreamingGenresAdapter.this;
        public final LiveItemBindingBase binding;

        public ItemViewHolder(LiveItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
