/*
 * Recycler adapter that shows genres, each as a name and an image loaded through Glide. Callers
 * must fill genres and context after construction, because counting tolerates a null list but
 * binding uses context for every image load. Clicking a row hands its holder and genre to
 * GenreClickListener. Each holder also carries a paging config built when it is created.
 */
package com.alsavex.alaelnet.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.genres.Genre;

import app.ads.MediaAdapter2;

import java.util.List;

import app.binding.layouts.GenreItemBindingBase;

import repository.ContentRepository;

import app.ui.GlideRequest;
import app.ui.GlideRequestManager;

import androidx.paging.PagedList;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;

public class DiscoverStyleAdapter extends RecyclerView.Adapter {

	public final MediaAdapter2 genreSource;

	public final ContentRepository viewModel;
	public List<Genre> genres;
	public Context context;

	public final MutableLiveData<String> liveText = new MutableLiveData<>();

	public DiscoverStyleAdapter(final ContentRepository viewModel, final MediaAdapter2 genres) {
		new MutableLiveData<>();
		this.viewModel = viewModel;
		this.genreSource = genres;
	}

	@Override
	public final int getItemCount() {
		// A null list counts as zero rows, so the adapter can be attached before the genres
		// arrive.
		return genres != null ? genres.size() : 0;
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		MainViewHolder holder = (MainViewHolder) viewHolder;
		Genre genre = genres.get(position);
		GenreItemBindingBase binding = holder.binding;

		// The image load that follows centre-crops the genre image, shows the discover placeholder
		// while loading and caches the result on disk in both forms.
		binding.genreName.setText(genre.getName());

		((GlideRequest) ((GlideRequestManager) Glide.with(context)).asDrawable()
				.load(genre.getImageUrl()))
				.centerCrop()
				.placeholder(R.drawable.discover_placeholder)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(binding.genreImage);

		// A fresh listener per bind ties the click to this position's genre rather than to what
		// the recycled view showed before.
		binding.genreLayout.setOnClickListener(new GenreClickListener(holder, genre));

	}

	@NonNull
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		int defaultCode = GenreItemBindingBase.DEFAULT_CODE;
		DataBinderMapperImpl mapperImpl = DataBindingUtil.sMapper;
		// Inflates row_discover_style through data binding with no binding component and without
		// attaching it to parent, which RecyclerView does itself.
		GenreItemBindingBase binding = (GenreItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.row_discover_style, parent, false, null);
		return new MainViewHolder(binding);
	}

	public class MainViewHolder extends RecyclerView.ViewHolder {

		public static final int DEFAULT_CODE = 0;

		/**
		 * Built once per holder: placeholders enabled, pages of 12 items, prefetch distance 12 and
		 * an initial load hint of 12.
		 */
		public final PagedList.Config pagedListConfig;
		/**
		 * outer and adapter both point at the same enclosing adapter instance.
		 */
		public final DiscoverStyleAdapter outer = DiscoverStyleAdapter.this;
		public final DiscoverStyleAdapter adapter = DiscoverStyleAdapter.this;
		public final GenreItemBindingBase binding;


		public MainViewHolder(GenreItemBindingBase itemBinding) {
			super(itemBinding.getRoot());

			PagedList.Config.Builder config = new PagedList.Config.Builder();
			config.setEnablePlaceholders(true);
			config.setPageSize(12);
			config.setPrefetchDistance(12);
			config.setInitialLoadSizeHint(12);
			pagedListConfig = config.build();


			this.binding = itemBinding;
		}
	}
}
