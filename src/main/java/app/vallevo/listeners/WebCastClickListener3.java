/*
 * Click listener that sends the selected stream to web cast once for each episode in the link
 * source. For every EpisodeDetail in linkSource.getEpisodes(), it calls AppUtils.startWebCast with
 * the same URL, taken from sources at position, and the activity's settings repository, then hides
 * the dialog after each call. With no episodes, nothing is cast and the dialog stays visible.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.episode.EpisodeDetail;
import app.model.HomeData;
import app.ui.AppUtils;
import streams.StreamItem;

public final class WebCastClickListener3 implements View.OnClickListener {
    private final StreamSelectorHolder owner;
    private final HomeData linkSource;
    private final ArrayList sources;
    private final int position;
    private final Dialog dialog;

    public WebCastClickListener3(StreamSelectorHolder streamSelectorHolder, HomeData linkSource, ArrayList sources, int position, Dialog dialog) {
        this.owner = streamSelectorHolder;
        this.linkSource = linkSource;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Iterator it = this.linkSource.getEpisodes().iterator();
        while (it.hasNext()) {
            AppUtils.startWebCast(this.owner.sourceFetchObserver.activity, ((StreamItem) this.sources.get(this.position)).url, (EpisodeDetail) it.next(), this.owner.sourceFetchObserver.activity.settingsRepository);
            this.dialog.hide();
        }
    }
}
