/*
 * Starts playback from a source-choice dialog: on click it hands the activity held by the owning
 * SourceFetchObserver, together with the history entry, stream data and media captured at
 * construction, to ValleVoActivity.startPlayer, then hides the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.HomeData;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final HomeData streamInfo;
    public final Media media;
    public final Dialog dialog;
    public final SourceFetchObserver owner;
    public final History history;

    public HistoryPlayClickListener(SourceFetchObserver sourceFetchObserver, History history, HomeData homeData, Media media, Dialog dialog) {
        this.owner = sourceFetchObserver;
        this.history = history;
        this.streamInfo = homeData;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SourceFetchObserver sourceFetchObserver = this.owner;
        ValleVoActivity.startPlayer(sourceFetchObserver.activity, this.history, this.streamInfo, this.media);
        // Runs after the player launch; hide keeps the dialog object instead of dismissing it.
        this.dialog.hide();
    }
}
