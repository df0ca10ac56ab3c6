/*
 * Casts a chosen stream source: on click it passes the url of the source at the stored index, with
 * each episode in the stream data, to AppUtils.startWebCast, using the activity and settings
 * repository reached through the owning callback, then hides the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import app.episode.EpisodeDetail;
import app.model.HomeData;
import streams.StreamItem;
import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class WebCastClickListener2 implements View.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final HomeData streams;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public WebCastClickListener2(QualitySelectionCallback2 qualitySelectionCallback, HomeData homeData, ArrayList arrayList, int i, Dialog dialog) {
        this.owner = qualitySelectionCallback;
        this.streams = homeData;
        this.sources = arrayList;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback2 owner2 = this.owner;
        // getClass only checks that the owner is non-null.
        owner2.getClass();
        Iterator<EpisodeDetail> iterator = this.streams.getEpisodes().iterator();
        ArrayList sources = this.sources;
        int index = this.index;
        Dialog dialog = this.dialog;
        // startWebCast runs once per episode with the same url, and hide is repeated each time;
        // with no episodes nothing is cast and the dialog stays shown.
        while (iterator.hasNext()) {
            EpisodeDetail episode = iterator.next();
            AppUtils.startWebCast(owner2.owner.activity, ((StreamItem) sources.get(index)).url, episode, owner2.owner.activity.settingsRepository);
            dialog.hide();
        }
    }
}
