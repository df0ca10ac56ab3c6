package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.model.HomeData;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

/**
 * Kind 5: the movie's related titles (media/relateds) fill the "you may like" list of the movie
 * details screen; without any, the list is hidden.
 */
public final class DetailObserver implements Observer<HomeData> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public DetailObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeData homeData) {
        if (activity.binding == null) {
            return;
        }
        if (homeData == null || homeData.getRelateds() == null || homeData.getRelateds().isEmpty()) {
            activity.binding.trailersRecyclerView.setVisibility(View.GONE);
            return;
        }
        activity.playbackController.items = homeData.getRelateds();
        activity.binding.trailersRecyclerView.setAdapter(activity.playbackController);
        activity.playbackController.notifyDataSetChanged();
        activity.binding.trailersRecyclerView.setVisibility(View.VISIBLE);
    }
}
