/*
 * Reacts to LiveData updates in one of three ways, chosen by the type given at construction, with
 * target and secondary cast to the objects that mode expects. Type 0 shows a paged collection
 * result in a dialog's grid. Type 1 closes a suggestion dialog and reports success. Any other type
 * loads a plain list into a fragment's list view. If the objects passed don't match the type, the
 * first update fails with a ClassCastException.
 */
package app.collections;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemsAdapter;
import app.listeners.ItemsFragment;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.ui.listeners.HomeFragment2;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.suggestions.Suggest;

import java.util.List;

import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;

public final class LiveDataObserver implements Observer
{

	public final int type;
	public final Object target;
	public final Object secondary;

	public LiveDataObserver(int type, Object target, Object secondary)
	{
		this.type = type;
		this.target = target;
		this.secondary = secondary;
	}

	@Override
	public void onChanged(Object arg)
	{
		Object target = this.target;
		Object secondary = this.secondary;
		switch(type)
		{
			case 0:

				PagedList pagedList = (PagedList) arg;
				CollectionsAdapter.CollectionViewHolder holder = (CollectionsAdapter.CollectionViewHolder) target;
				// Runs on every update: each new paged list installs a fresh 3-column layout
				// manager and adds a 3-span spacing decoration computed from 0 dp.
				GridLayoutManager layoutManager = new
						GridLayoutManager(holder.adapter.context, 3);
				RecyclerView rvGenResults = (RecyclerView) secondary;
				rvGenResults.setLayoutManager(layoutManager);
				rvGenResults.addItemDecoration(new GridSpacingItemDecoration(
						3,
						AppUtils.dpToPx(holder.adapter.context, 0)
				));
				// The adapter's shared dataSource receives the list through submitList and then
				// becomes the grid's adapter.
				PagedListAdapter dataSeperator = holder.adapter.dataSource;
				dataSeperator.submitList(pagedList);
				rvGenResults.setAdapter(dataSeperator);

				break;

			case 1:

				Suggest suggest = (Suggest) arg;
				HomeFragment2 homeFragment = (HomeFragment2) target;
				// A null Suggest leaves the dialog open and shows no message.
				if (suggest != null)
				{
					((Dialog) secondary).dismiss();
					AppUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity()
							.getString(R.string.suggest_success));
				}

				break;

			default:

				List mediaItems = (List) arg;
				ItemsFragment fragment = (ItemsFragment) target;
				FragmentActivity activity = fragment.requireActivity();
				ItemsAdapter mediaAdapter = (ItemsAdapter) secondary;
				// The item list is replaced wholesale and the context refreshed before
				// notifyDataSetChanged redraws. The empty view lets the list show a placeholder
				// when it holds no items.
				mediaAdapter.items = mediaItems;
				mediaAdapter.context = activity;
				mediaAdapter.notifyDataSetChanged();
				fragment.binding.list.setAdapter(mediaAdapter);
				fragment.binding.list.setEmptyView(fragment.binding.emptyView);
				break;
		}
	}

}
