/*
 * Plays the chosen stream in the app's own player when that option is tapped in the chooser sheet.
 * It looks up the stream URL from the captured list and index, hands it to
 * AnimeDetailsActivity.playStream with the history, home data and media, then hides the sheet.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.animes.AnimeStreamsAdapter;
import app.model.HomeData;
import streams.StreamItem;

import java.util.ArrayList;

public final class PlayerClickListener implements View.OnClickListener {
    private final AnimeStreamsAdapter presenter;
    private final ArrayList streams;
    private final Dialog dialog;
    private final int position;
    private final Media media;
    private final History history;
    private final HomeData homeData;

    public PlayerClickListener(AnimeStreamsAdapter presenter, ArrayList streams, int position,History history, HomeData homeData, Media media, Dialog dialog) {
        this.presenter = presenter;
        this.streams = streams;
        this.position = position;
        this.history = history;
        this.homeData = homeData;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeStreamsAdapter presenter = this.presenter;
        AnimeDetailsActivity.playStream(
                presenter.resultObserver.activity,
                ((StreamItem) this.streams.get(this.position)).url,
                this.history,
                this.homeData,
                this.media);
        // hide() keeps the dialog instance rather than dismissing it, so any dismiss listener on
        // it does not run here.
        this.dialog.hide();
    }
}
