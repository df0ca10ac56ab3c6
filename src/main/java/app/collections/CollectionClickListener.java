/*
 * Opens a full-screen bottom dialog listing the items of one tapped collection. The click writes
 * the collection id into the adapter's shared movieCount LiveData, a switchMap over it runs
 * MoviesByCollectionLoader, and a type-0 LiveDataObserver fills the dialog's grid until dismissal
 * removes that observer.
 */
package app.collections;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogFactory;
import app.settings.SdkCallbacks;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.collections.MediaCollection;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.impl.ix_2;

public final class CollectionClickListener implements View.OnClickListener
{

	public final CollectionsAdapter.CollectionViewHolder holder;
	public final String title;
	public final MediaCollection collection;

	public CollectionClickListener(CollectionsAdapter.CollectionViewHolder holder, String title, MediaCollection collection)
	{
		this.holder = holder;
		this.title = title;
		this.collection = collection;
	}

	@Override
	public void onClick(View v)
	{
		CollectionsAdapter adapter = holder.adapter;
		Dialog dialog = new Dialog(adapter.context);
		// params start as a copy of the window's current attributes. Gravity 80 is Gravity.BOTTOM
		// and -1 is MATCH_PARENT. The changes only apply once setAttributes puts them back after
		// show().
		WindowManager.LayoutParams layoutParams = ix_2.b(DialogFactory.setUpDialog(dialog, 1,
				R.layout.dialog_movies_by_genres,
				false), 0);
		SdkCallbacks.copyDialogParams2(dialog, layoutParams);
		layoutParams.gravity = 80;
		layoutParams.width = -1;
		layoutParams.height = -1;
		RecyclerView rvGenResults = dialog.findViewById(R.id.rv_movies_genres);
		((TextView) dialog.findViewById(R.id.movietitle)).setText(title);
		// The id is stored as a string, e.g. 42 becomes "42". movieCount is shared by all rows, so
		// every switchMap built on it sees the change.
		adapter.movieCount.setValue(String.valueOf(collection.getId()));
		final LiveData liveData = Transformations.switchMap(adapter.movieCount, new MoviesByCollectionLoader(adapter));
		final LiveDataObserver observer = new LiveDataObserver(0, holder, rvGenResults);
		liveData.observe(
				(BaseActivity) adapter.context,
				observer);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				// Without this, the observer stays registered to the activity after the dialog has
				// closed.
				liveData.removeObserver(observer);
			}
		});
		dialog.show();
		dialog.getWindow().setAttributes(layoutParams);
		dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
		dialog.show();
		dialog.getWindow().setAttributes(layoutParams);
	}

}
