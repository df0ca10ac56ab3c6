/*
 * RecyclerView adapter for a list of Media. For each row it loads the image and shows the name.
 * When getVip() is 1 it adds a red border and a visible VIP label; otherwise the border is white
 * and the label hidden. A click opens the details screen through LatestMediaClickListener. context
 * and mediaList are public fields the caller sets; context must be set before rows bind, and a
 * null mediaList shows no rows.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.ItemStreamingBinding;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

public class LatestStreamingAdapter extends RecyclerView.Adapter<LatestStreamingAdapter.StreamingViewHolder> {

    public Context context;
    public List<Media> mediaList;
    /**
     * Both colours start at -1 and are looked up from resources on every bind.
     */
    public int vipBorderColor = -1;
    public int normalBorderColor = -1;


    @NonNull
    @Override
    public StreamingViewHolder onCreateViewHolder(@NonNull final ViewGroup
                                                          parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemStreamingBinding viewHolderBinding = ItemStreamingBinding.inflate(layoutInflater, parent, false);
        return new StreamingViewHolder(viewHolderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        // Colours are read here and not at construction because the adapter has no constructor
        // that receives a context.
        normalBorderColor = ContextCompat.getColor(context, R.color.white);
        vipBorderColor = ContextCompat.getColor(context, R.color.red_A700);

        Media media = mediaList.get(position);
        AppUtils.loadImage(context, media.getImage(), holder.binding.image);
        // For example, getVip() of 1 gives red_A700, and 0 or any other value gives white.
        int color = media.getVip() == 1 ? vipBorderColor : normalBorderColor;
        holder.binding.image.setBorderColor(color);
        holder.binding.title.setText(media.getName());
        holder.binding.rootLayout.setOnClickListener(new LatestMediaClickListener(holder, media));
        // Non-VIP rows get empty text and GONE, so recycled views don't keep an earlier VIP label.
        holder.binding.vipLabel.setText(media.getVip() == 1 ? context.getString(R.string.vip) : "");
        holder.binding.vipLabel.setVisibility((media.getVip() == 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * Declared as an inner class so that getAdapter can return the enclosing adapter instance.
     */
    public class StreamingViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final ItemStreamingBinding binding;

        public StreamingViewHolder(ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Lets the item click listener reach the adapter that owns this holder.
        LatestStreamingAdapter getAdapter() {
            return LatestStreamingAdapter.this;
        }
    }
}
