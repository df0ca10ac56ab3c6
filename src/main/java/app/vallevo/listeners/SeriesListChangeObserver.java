/*
 * LiveData observer that rebinds the activity's sourceInfo adapter with the comments from each
 * HomeData update. It then sets that adapter on the RecyclerView again and refreshes it.
 */
package app.vallevo.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import app.model.HomeData;

public final class SeriesListChangeObserver implements Observer {

    public final RecyclerView list;
    public final CommentPostObserver owner;

    public SeriesListChangeObserver(CommentPostObserver commentPostObserver, RecyclerView recyclerView) {
        this.owner = commentPostObserver;
        this.list = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeData homeData = (HomeData) obj;
        ValleVoActivity activity = this.owner.activity;
        activity.sourceInfo.bind(homeData.getComments(), activity, activity.downloadManager, activity.service);
        // Scrolls to the last item of the adapter attached at this moment, before the adapter is
        // set again.
        this.list.scrollToPosition(this.list.getAdapter().getItemCount() - 1);
        this.list.setAdapter(activity.sourceInfo);
        activity.sourceInfo.notifyDataSetChanged();
    }
}
