/*
 * Delete listener for the comments adapter. After each deletion it reloads comments for the stored
 * id. The first time only, it also attaches one lifecycle-bound observer to commentsLiveData.
 */
package app.details;

import app.comments.CommentAdapter;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

public final class EpisodeLoadCallback implements CommentAdapter.OnDeleteListener {
    public final AnimeDetailsActivity activity;
    public final String episodeId;
    private boolean commentsObserved;

    public EpisodeLoadCallback(final AnimeDetailsActivity activity, final String episodeId) {
        this.activity = activity;
        this.episodeId = episodeId;
    }

    @Override
    public final void onDeleted() {
        this.activity.animeViewModel.loadComments(Integer.parseInt(this.episodeId));
        // The flag stops repeated deletions through this instance from stacking observers.
        // episodeId must parse as an int.
        if (!this.commentsObserved) {
            this.commentsObserved = true;
            this.activity.animeViewModel.commentsLiveData.observe(activity, new com.paypal.pyplcheckout.ui.feature.useragreement.view.a_2(this, 2));
        }
    }
}
