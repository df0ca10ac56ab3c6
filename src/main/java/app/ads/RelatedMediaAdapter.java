/*
 * RecyclerView adapter that shows related media as cards. The public items list is assigned from
 * outside and read by getItemCount and onBindViewHolder; a null list shows no rows. Every created
 * view holder binds the same LoadingState. Its isLoading flag is set from the card-style setting
 * each time a holder is created, and then selects the card theme. Binding fills in the title,
 * label, premium badge, poster and rating, and routes clicks to a StreamingOptionsClickListener
 * for that media.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.streaming.StreamingOptionsClickListener;

import app.binding.layouts.ItemRelatedsBinding;
import config.AdConfigProvider;
import app.ui.AppUtils;
import app.ui.LoadingState;

import java.util.List;

public final class RelatedMediaAdapter extends RecyclerView.Adapter {

    /**
     * Null until a caller assigns it; getItemCount reports 0 in that case.
     */
    public List<Media> items;
    public final AdConfigProvider callback;
    public final LoadingState viewModel;

    public RelatedMediaAdapter(AdConfigProvider callback, LoadingState viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RelatedMediaViewHolder relatedMediaViewHolder = (RelatedMediaViewHolder) holder;
        Media media = items.get(position);
        ItemRelatedsBinding binding = relatedMediaViewHolder.binding;
        Context context = binding.image.getContext();
        // A null entry returns before any view is touched.
        if (media == null) return;
        // Movies use the title and anime or series use the name. Other types leave the title text
        // as it is.
        if (("movie").equals(media.getType())) {
            binding.title.setText(media.getTitle());
        } else if (("anime").equals(media.getType()) || ("serie").equals(media.getType())) {
            binding.title.setText(media.getName());
        }
        // Visibility is set in both branches, so a recycled row does not keep a label from an
        // earlier item.
        if (media.getLabel() != null) {
            binding.label.setText(media.getLabel());
            binding.label.setVisibility(View.VISIBLE);
        } else
            binding.label.setVisibility(View.GONE);

        // Only a premium value of 1 shows the badge.
        binding.premiumBadge.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadMiniImage(context, media.getPosterPath(), binding.image);
        AppUtils.setRating(binding.rating, media.getRating());
        StreamingOptionsClickListener streamingOptionsClickListener = new StreamingOptionsClickListener(context, media);
        binding.container.setOnClickListener(streamingOptionsClickListener);
        AppUtils.loadImage(context,media.getPosterPath(),binding.image);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRelatedsBinding binding = (ItemRelatedsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_relateds, parent, false, null);
        binding.setLoadingState(viewModel);
        // Here isLoading holds whether cardStyle is 1, and that value selects the card theme
        // below. Because the LoadingState is shared, each new holder rewrites it with the current
        // setting.
        viewModel.isLoading.set(this.callback.getSettings().getCardStyle() == 1);
        // The item layout must contain a CardView with the id rootLayout, or the cast or the theme
        // call fails.
        CardView item_view = (CardView) binding.getRoot().findViewById(R.id.rootLayout);
        AppUtils.applyCardTheme(parent.getContext().getApplicationContext(), item_view, Boolean.TRUE.equals(viewModel.isLoading.get()));
        return new RelatedMediaViewHolder(binding);
    }

    public final class RelatedMediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemRelatedsBinding binding;

        public RelatedMediaViewHolder(ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
