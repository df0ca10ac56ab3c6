/*
 * Binds a list of media collections to grid rows, each showing a centre-cropped image and the
 * collection name with one word per line. Tapping a row gives a CollectionClickListener the row's
 * holder, name and collection. That listener reads this adapter's context, its shared movieCount
 * LiveData and its paged dataSource adapter. The public context and collections fields must be
 * assigned before rows bind.
 */
package app.collections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaAdapter2;
import app.binding.layouts.RowCollectionBinding;
import repository.ContentRepository;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.collections.MediaCollection;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import androidx.paging.PagedList;

public final class CollectionsAdapter extends RecyclerView.Adapter
{

	public final ContentRepository repository;
	public final MediaAdapter2 dataSource;
	/**
	 * Holds the id of the last tapped collection as a string. Every row's click listener writes to
	 * this same instance.
	 */
	public final MutableLiveData<String> movieCount = new MutableLiveData<>();

	/**
	 * Paging settings: pages of 12 with placeholders off, prefetching when 12 items from the end,
	 * and 12 items on the first load.
	 */
	public final PagedList.Config itemSpacing;
	public Context context;
	public List<MediaCollection> collections;

	public CollectionsAdapter(ContentRepository repository, MediaAdapter2 dataSource) {
		PagedList.Config.Builder spacingBuilder = new PagedList.Config.Builder();
		spacingBuilder.setEnablePlaceholders(false);
		spacingBuilder.setPageSize(12);
		spacingBuilder.setPrefetchDistance(12);
		spacingBuilder.setInitialLoadSizeHint(12);
		itemSpacing = spacingBuilder.build();
		this.repository = repository;
		this.dataSource = dataSource;
	}

	@NonNull
	@Override
	public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RowCollectionBinding itemBinding = (RowCollectionBinding) ViewDataBinding.inflateInternal(
				LayoutInflater.from(parent.getContext()), R.layout.row_collection, parent, false, null);
		return new CollectionViewHolder(itemBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		CollectionViewHolder viewHolder = (CollectionViewHolder) holder;
		CollectionsAdapter collectionModel = viewHolder.adapter;
		// holder.adapter is this same adapter, since the view holder is an inner class that
		// captures CollectionsAdapter.this.
		MediaCollection model = collectionModel.collections.get(position);
		RequestBuilder request = ((GlideRequest) ((GlideRequestManager) Glide.with(collectionModel.context))
				.asDrawable().load(model.getImageUrl())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
		request.into(viewHolder.binding.image);
		String title = model.getName();
		TextView textView = viewHolder.binding.title;
		if (title == null || title.isEmpty()) {
			textView.setText("");
		} else {
			// Splits on runs of whitespace and ends each word with a newline, so "The Dark Knight"
			// becomes "The\nDark\nKnight" once trim drops the last newline. A leading space yields
			// an empty first word, whose newline trim also removes.
			String[] split = title.split("\\s+");
			StringBuilder builder = new StringBuilder();
			for (String word : split) {
				builder.append(word).append("\n");
			}
			title = builder.toString().trim();
			textView.setText(title);
		}
		String collectionName = model.getName();
		// The listener gets the unsplit name from the model, so the dialog title keeps normal
		// spacing.
		View.OnClickListener listener = new CollectionClickListener(viewHolder, collectionName, model);
		viewHolder.binding.container.setOnClickListener(listener);
	}


	@Override
	public int getItemCount()
	{
		// Returns 0 while collections is unset, so no row binds before it is assigned.
		return collections != null ? collections.size() : 0;
	}

	public final class CollectionViewHolder extends RecyclerView.ViewHolder
	{

		public final RowCollectionBinding binding;
		final CollectionsAdapter adapter;

		public CollectionViewHolder(RowCollectionBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
			adapter = CollectionsAdapter.this;
		}
	}


}
