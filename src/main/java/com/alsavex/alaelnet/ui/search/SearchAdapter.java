/*
 * Recycler adapter that renders search results as cards with poster, backdrop, label, title,
 * overview, type, rating and release date. Binding chooses the text and rating layout from the
 * item's type string, with branches for Streaming, anime, movie and serie. Whenever a poster or
 * backdrop path is null or empty, the configured default image is used instead. items, context and
 * imageProvider are public fields that must be assigned before binding. A click hands the holder
 * and item to MediaClickListener.
 */
package com.alsavex.alaelnet.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import app.binding.layouts.ItemSuggestBinding;

import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;

import config.AdConfigProvider;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;

public class SearchAdapter extends RecyclerView.Adapter {

	public List<Media> items;
	public Context context;
	public AdConfigProvider imageProvider;


	@Override
	public final int getItemCount() {
		// A null list counts as zero rows.
		return items != null ? items.size() : 0;
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		SearchViewHolder holder = (SearchViewHolder) viewHolder;

		Media item = items.get(position);

		// A non-empty poster path loads normally, while null or "" loads the default image from
		// settings.
		if ((item.getPosterPath() != null) && !item.getPosterPath().isEmpty()) {
			AppUtils.loadImage(context, item.getPosterPath(), holder.binding.posterImage);
		} else {
			AppUtils.loadDefaultImage(context, imageProvider.getSettings().getDefaultImage(), holder.binding.posterImage);
		}

		// The backdrop fallback is a bitmap load of the default image with the episode placeholder
		// and a cross-fade, rather than the shared default-image helper.
		if ((item.getBackdropPath() != null) && !item.getBackdropPath().isEmpty()) {
			AppUtils.loadImage(context, item.getBackdropPath(), holder.binding.backdropImage);
		} else {
			((GlideRequest) ((GlideRequestManager) Glide.with(context))
					.asBitmap()
					.load(imageProvider.getSettings().getDefaultImage()))
					.centerCrop()
					.placeholder(R.drawable.placehoder_episodes)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.transition(BitmapTransitionOptions.withCrossFade())
					.into(holder.binding.backdropImage);
		}

		// The label is set for every item, before the type-specific branches.
		holder.binding.labelText.setText(item.getLabel());

		// Type strings are compared exactly and case-sensitively, and null matches none; any other
		// value leaves the title, overview, type, rating and release views as the recycled row
		// last set them.
		if ("Streaming".equals(item.getType())) {
			// Streaming items swap the images: the backdrop goes into the poster view and the
			// poster into the backdrop view, replacing the loads started above.
			if ((item.getBackdropPath() != null) && !item.getBackdropPath().isEmpty()) {
				AppUtils.loadImage(context, item.getBackdropPath(), holder.binding.posterImage);
			} else {
				AppUtils.loadDefaultImage(context, imageProvider.getSettings().getDefaultImage(), holder.binding.posterImage);
			}

			if ((item.getPosterPath() != null) && !item.getPosterPath().isEmpty()) {
				AppUtils.loadImage(context, item.getPosterPath(), holder.binding.backdropImage);
			} else {
				AppUtils.loadDefaultImage(context, imageProvider.getSettings().getDefaultImage(), holder.binding.backdropImage);
			}

			holder.binding.titleText.setText(item.getName());
			holder.binding.overviewText.setText(item.getOverview());
			holder.binding.typeText.setText(context.getResources().getString(R.string.streaming));

			holder.binding.overviewText.setText(item.getOverview());
			// Streaming hides the rating bar and icon but still fills the rating text.
			holder.binding.ratingBar.setVisibility(View.GONE);
			holder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
			holder.binding.ratingIcon.setVisibility(View.GONE);
			// The release text is hidden up front, so for Streaming it stays hidden even when a
			// date is set.
			holder.binding.releaseText.setVisibility(View.GONE);
			if (item.getReleaseDate() != null) {
				holder.binding.releaseText.setText(item.getReleaseDate());
			} else {
				holder.binding.releaseText.setVisibility(View.GONE);
			}

		} else if ("anime".equals(item.getType())) {
			holder.binding.titleText.setText(item.getName());
			holder.binding.overviewText.setText(item.getOverview());
			holder.binding.typeText.setText(context.getResources().getString(R.string.animes));
			holder.binding.overviewText.setText(item.getOverview());
			// The vote average is halved for the bar, so 7.6 shows 3.8 stars while the text still
			// reads 7.6.
			holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);
			// Visibility is set back to visible because this view may have been recycled from a
			// Streaming row that hid the bar and icon.
			holder.binding.ratingBar.setVisibility(View.VISIBLE);
			holder.binding.ratingIcon.setVisibility(View.VISIBLE);
			holder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
			// The date is shown again when a recycled row that hid it gets a date.
			if (item.getReleaseDate() != null) {
				holder.binding.releaseText.setText(item.getReleaseDate());
				holder.binding.releaseText.setVisibility(View.VISIBLE);
			} else {
				holder.binding.releaseText.setVisibility(View.GONE);
			}
		} else if ("movie".equals(item.getType())) {

			holder.binding.titleText.setText(item.getName());
			holder.binding.overviewText.setText(item.getOverview());
			holder.binding.typeText.setText(context.getResources().getString(R.string.movies));
			holder.binding.overviewText.setText(item.getOverview());
			// Same rating halving and date handling as the anime branch, with the movies label.
			holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);
			holder.binding.ratingBar.setVisibility(View.VISIBLE);
			holder.binding.ratingIcon.setVisibility(View.VISIBLE);
			holder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
			if (item.getReleaseDate() != null) {
				holder.binding.releaseText.setText(item.getReleaseDate());
				holder.binding.releaseText.setVisibility(View.VISIBLE);
			} else {
				holder.binding.releaseText.setVisibility(View.GONE);
			}
		} else if ("serie".equals(item.getType())) {
			holder.binding.titleText.setText(item.getName());
			holder.binding.overviewText.setText(item.getOverview());
			holder.binding.typeText.setText(context.getResources().getString(R.string.series));
			holder.binding.overviewText.setText(item.getOverview());
			// Same rating halving and date handling, with the series label.
			holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);
			holder.binding.ratingBar.setVisibility(View.VISIBLE);
			holder.binding.ratingIcon.setVisibility(View.VISIBLE);
			holder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));
			if (item.getReleaseDate() != null) {
				holder.binding.releaseText.setText(item.getReleaseDate());
				holder.binding.releaseText.setVisibility(View.VISIBLE);
			} else {
				holder.binding.releaseText.setVisibility(View.GONE);
			}
		}

		// A fresh listener per bind carries this item, so clicks on recycled views open the
		// current result.
		holder.binding.itemLayout.setOnClickListener(new MediaClickListener(holder, item));
	}


	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		int defaultCode = ItemSuggestBinding.DEFAULT_CODE;
		DataBinderMapperImpl mapperImpl = DataBindingUtil.sMapper;
		// Inflates item_suggest2 through data binding with no binding component and without
		// attaching it to parent.
		ItemSuggestBinding binding = (ItemSuggestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_suggest2, parent, false, null);
		return new SearchViewHolder(binding);
	}

	public class SearchViewHolder extends RecyclerView.ViewHolder {
		public static final int DEFAULT_CODE = 0;
		public final ItemSuggestBinding binding;
		public final SearchAdapter outer = SearchAdapter.this;


		public SearchViewHolder(ItemSuggestBinding itemBinding) {
			super(itemBinding.getRoot());
			this.binding = itemBinding;
		}
	}
}
