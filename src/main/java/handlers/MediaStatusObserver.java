package handlers;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import responses.CommentModel;

/**
 * Kind 7: the server's favourite status of the anime on its details screen. Type 1 means it is a
 * favourite: the flag and the icon follow it. Kind 7 is the only kind the callers use.
 */
public final class MediaStatusObserver implements Observer<CommentModel> {
    public final AnimeDetailsActivity activity;
    public final int kind;

    public MediaStatusObserver(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(CommentModel status) {
        if (status.getType() == 1) {
            activity.favorite = true;
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.favorite = false;
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }
}
