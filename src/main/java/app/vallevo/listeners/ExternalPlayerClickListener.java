/*
 * Opens a chosen video link in an external player from the stream options dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import app.episode.EpisodeDetail;
import app.model.HomeData;
import app.ui.AppUtils;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import config.AdConfigProvider;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final HomeData episodes;
    public final SourceFetchObserver owner;
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerClickListener(SourceFetchObserver owner2, HomeData episodes2, int index2, Dialog dialog2) {
        this.owner = owner2;
        this.episodes = episodes2;
        this.index = index2;
        this.dialog = dialog2;
    }

    /**
     * The link always comes from the first episode's video at index. The first episode in the list
     * is passed as the episode, and the dialog is hidden.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        for (EpisodeDetail episode : episodes.getEpisodes()) {
            String link = this.episodes.getEpisodes().get(0).getVideos().get(this.index).getLink();
            ValleVoActivity activity = this.owner.activity;
            AdConfigProvider settingsRepository = this.owner.activity.settingsRepository;
            AppUtils.playInExternalPlayer(activity, link, episode);
            this.dialog.hide();
            // The break stops the loop after one pass, so an empty episode list does nothing.
            break;
        }
    }
}
