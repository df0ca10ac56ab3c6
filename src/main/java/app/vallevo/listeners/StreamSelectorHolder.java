/*
 * Takes the result of link extraction for a fetched episode and either lets the user pick a
 * quality or plays at once. With multipleQualities set, the qualities fill an AlertDialog list in
 * link order. SourceChooserClickListener gets the same list, so the chosen index maps back to its
 * link. Otherwise the first link goes straight to startPlayerWithKey with the fetch's history and
 * media. Extraction errors only show a short toast.
 */
package app.vallevo.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.model.HomeData;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * Receives the links extracted for the first stream of a fetched episode: with several qualities
 * the user picks one, otherwise the first link plays.
 */
public final class StreamSelectorHolder implements QualityDialog.LinksCallback {
    public final SourceFetchObserver sourceFetchObserver;
    public final HomeData homeData;

    public StreamSelectorHolder(SourceFetchObserver sourceFetchObserver, HomeData homeData) {
        this.sourceFetchObserver = sourceFetchObserver;
        this.homeData = homeData;
    }

    @Override
    public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
        ValleVoActivity activity = sourceFetchObserver.activity;
        // The early return keeps the dialog path from also starting playback. When the flag is
        // false, the list must hold at least one link, since index 0 is read.
        if (multipleQualities) {
            CharSequence[] qualities = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                qualities[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, new SourceChooserClickListener(this, homeData, links, sourceFetchObserver.history, sourceFetchObserver.media));
            builder.show();
            return;
        }
        activity.startPlayerWithKey(activity, links.get(0).url, sourceFetchObserver.history, homeData, sourceFetchObserver.media);
    }

    @Override
    public void onError() {
        Toast.makeText(sourceFetchObserver.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
