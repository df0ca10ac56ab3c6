/*
 * Adapter for a row of related Media. Each row loads the image, shows the name, and draws a red
 * border when getVip() is 1 and white otherwise. It has no VIP label. Its click listener closes
 * the current activity before opening the chosen media. context and mediaList are set by the
 * caller after construction, and a null mediaList shows no rows.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.ItemStreamingBinding;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

public class RelatedstreamingAdapter extends RecyclerView.Adapter<RelatedstreamingAdapter.StreamingViewHolder> {

    public Context context;
    public List<Media> mediaList;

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
        Media media = mediaList.get(position);
        // This local shadows the field and is the view's own context. It goes to
        // RelatedMediaClickListener, which casts it to Activity, so the list must be inflated with
        // an activity context; image loading and colours use the field.
        Context context = holder.binding.image.getContext();
        AppUtils.loadImage(this.context, media.getImage(), holder.binding.image);

        normalBorderColor = ContextCompat.getColor(this.context, R.color.white);
        vipBorderColor = ContextCompat.getColor(this.context, R.color.red_A700);
        // For example, getVip() of 1 gives red_A700, and anything else gives white.
        holder.binding.image.setBorderColor(media.getVip() == 1 ? vipBorderColor : normalBorderColor);

        holder.binding.title.setText(media.getName());
        holder.binding.rootLayout.setOnClickListener(new RelatedMediaClickListener(context, media));
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    public class StreamingViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final ItemStreamingBinding binding;

        public StreamingViewHolder(ItemStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
