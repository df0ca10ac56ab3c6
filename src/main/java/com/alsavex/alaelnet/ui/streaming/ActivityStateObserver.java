/*
 * Routes LiveData values to one of several screens, choosing the branch from the integer given at
 * construction and casting both the stored target and the emitted value to the types that branch
 * expects. Branch 0 sets the details screen's favorite icon from a comment model. Branch 1
 * forwards a boolean to a static helper on the target activity. Branch 2 and the default branch
 * submit paged lists to adapters, and branch 3 fills a genre spinner.
 */
package com.alsavex.alaelnet.ui.streaming;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.data.model.genres.GenresByID;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer$GenreSelectedListener;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;

import java.util.List;

import app.ads.MediaAdapter2;
import browse.BrowsePageLoader;
import responses.CommentModel;
import androidx.paging.PagedList;

public final class ActivityStateObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value without its own case falls to the default branch,
     * which expects a MediaAdapter2 target.
     */
    public final int type;
    /**
     * Its runtime type must match the branch chosen by type, or the cast in onChanged throws
     * ClassCastException.
     */
    public final Object target;

    public ActivityStateObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CommentModel commentModel = (CommentModel) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                // A type of 1 means the media is a favorite: 1 shows the in-favorite icon, and any
                // other value shows the add icon; adsEnabled is set to the same outcome.
                if (commentModel.getType() == 1) {
                    streamingetailsActivity.adsEnabled = true;
                    streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    streamingetailsActivity.adsEnabled = false;
                    streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            case 1:
                PYPLHomeActivity.I((PYPLHomeActivity) this.target, ((Boolean) obj).booleanValue());
                return;
            case 2:
                PagedList pagedItems = (PagedList) obj;
                ((BrowsePageLoader) this.target).fragment.adapter.submitList(pagedItems);
                return;
            case 3:
                GenresByID genresByID = (GenresByID) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                List<Genre> genres = genresByID.getGenres();
                // An empty genre list leaves the spinner untouched, so setSelection(0) is only
                // reached when index 0 exists.
                if (!genres.isEmpty()) {
                    easyPlexMainPlayer.binding.genresSpinner.setItem(genres);
                    easyPlexMainPlayer.binding.genresSpinner.setSelection(0);
                    easyPlexMainPlayer.binding.genresSpinner.setOnItemSelectedListener(new EasyPlexMainPlayer$GenreSelectedListener(easyPlexMainPlayer));
                    return;
                }
                return;
            default:
                PagedList pagedItems2 = (PagedList) obj;
                // A null list is skipped instead of being submitted.
                if (pagedItems2 != null) {
                    ((MediaAdapter2) this.target).submitList(pagedItems2);
                    return;
                }
                return;
        }
    }
}
