/*
 * LiveData observer that CommentSubscriber registers after a comment is posted. Each new comment
 * list is bound into the activity's shared comments adapter. The list is then scrolled to its last
 * row, and the adapter is reattached and refreshed.
 */
package app.details;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HomeData;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

public final class CommentScrollObserver implements Observer {
    public final CommentSubscriber parent;
    public final RecyclerView recyclerView;

    public CommentScrollObserver(final CommentSubscriber parent, RecyclerView recyclerView) {
        this.parent = parent;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeData data = (HomeData) obj;
        AnimeDetailsActivity animeDetailsActivity = parent.activity;
        animeDetailsActivity.commentsAdapter.bind(data.getComments(), animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.contentRepository);
        // The target position is the item count minus one, taken from whatever adapter is attached
        // to the RecyclerView at this moment, before setAdapter runs below.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        recyclerView.setAdapter(animeDetailsActivity.commentsAdapter);
        animeDetailsActivity.commentsAdapter.notifyDataSetChanged();
    }
}
