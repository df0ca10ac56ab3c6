/*
 * Downloads the stream link at one index of a server list for an episode, then hides the server
 * dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import streams.StreamItem;

import java.util.ArrayList;

public final class ServerDownloadClickListener implements View.OnClickListener {
    public final QualityPickerCallback parent;
    /**
     * A raw list whose element at index must be a StreamItem, or the cast in onClick throws
     * ClassCastException.
     */
    public final ArrayList links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public ServerDownloadClickListener(int index, Dialog dialog, LatestEpisodes episode, QualityPickerCallback parent, ArrayList links) {
        this.parent = parent;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.downloadServerLink(parent.holder.adapter.context, ((StreamItem) links.get(index)).url, episode);
        // The dialog is hidden after the download call rather than dismissed.
        dialog.hide();
    }
}
