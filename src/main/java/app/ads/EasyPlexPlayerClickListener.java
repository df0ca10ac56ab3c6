package app.ads;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import streams.StreamItem;

// Click handler for the built-in player option of the player chooser.
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final QualityPickerCallback parent;
    public final ArrayList links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(int index, Dialog dialog, LatestEpisodes episode, QualityPickerCallback parent, ArrayList links) {
        this.parent = parent;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // index must be a valid position in links, whose elements are StreamItems.
        parent.holder.startPlayback(index, episode, ((StreamItem) links.get(index)).url);
        dialog.hide();
    }
}
