/*
 * A button handler in the player-choice sheet. It plays the episode in-app through
 * AnimeDetailsActivity.playEpisode with the stored history, presenter and media, then hides the
 * sheet.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.model.HomeData;

public final class EasyplexPlayerClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.ClickHost host;
    public final History history;
    public final HomeData presenter;
    public final Media media;
    public final Dialog dialog;

    public EasyplexPlayerClickListener(AnimeDetailsActivity.ClickHost host, History history, HomeData presenter ,Media media,Dialog dialog) {
        this.host=host;
        this.history=history;
        this.presenter=presenter;
        this.media = media;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View it) {

       AnimeDetailsActivity.playEpisode(host.activity,history,presenter,media);
        // hide() only makes the dialog invisible and keeps the Dialog object, unlike dismiss(), so
        // the same sheet can be shown again.
        dialog.hide();
    }
}
