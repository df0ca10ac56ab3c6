/*
 * A click handler for one download option. It passes the presenter's context, media and ad config,
 * together with the URL and episode, to AppUtils.launchPlayer with its final flag set to true,
 * then dismisses the options dialog.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;

import config.AdConfigProvider;
import app.episode.EpisodeDetail;
import app.ui.AppUtils;

public final class OneDmDownloadClickListener implements View.OnClickListener {
    public final StreamManager presenter;
    public final String url;
    public final EpisodeDetail anime;
    public final Dialog dialog;

    public OneDmDownloadClickListener(
        StreamManager presenter,
        String url,
        EpisodeDetail anime,
        Dialog dialog
    ) {
        this.presenter = presenter;
        this.url = url;
        this.anime = anime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        StreamManager presenter = this.presenter;
        AdConfigProvider adConfig = presenter.adConfig;
        Media media = presenter.media;
        AppUtils.launchPlayer(presenter.context, this.url, media, adConfig, this.anime, true);
        // The dialog is dismissed only after launchPlayer returns. If that call throws, the dialog
        // stays open.
        this.dialog.dismiss();
    }
}
