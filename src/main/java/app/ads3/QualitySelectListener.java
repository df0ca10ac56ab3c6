/*
 * Opens the stream for a tapped row of the picker built by QualityLoadCallback. The ad settings
 * choose the path: a default network index of 0 with tt_2.c not returning 1 calls
 * AppUtils.openStream with the source's first episode, and any other case calls
 * AdSession.openSource with index 0.
 */
package app.ads3;

import com.alsavex.alaelnet.data.local.entity.History;
import com.applovin.impl.tt_2;

import adapters.QualityAdapter;
import app.episode.EpisodeDetail;
import app.model.HomeData;
import app.ui.AppUtils;
import streams.StreamItem;

import java.util.ArrayList;

public final class QualitySelectListener implements QualityAdapter.ItemClickCallback {

    public final History history;
    public final ArrayList qualities;
    public final HomeData source;
    public final QualityLoadCallback holder;

    public QualitySelectListener(QualityLoadCallback qualityLoadCallback, ArrayList arrayList, HomeData homeData, History history) {
        this.holder = qualityLoadCallback;
        this.qualities = arrayList;
        this.source = homeData;
        this.history = history;
    }

    @Override // adapters.QualityAdapter.ItemClickCallback
    public final void onItemClick(int selectedIndex) {
        // The result observer comes from the owning QualityLoadCallback, and its session supplies
        // the context and settings.
        AdManager.AdSession.ResultObserver holder = this.holder.holder;
        boolean betAdBlock = holder.adSession.adManager.adConfigProvider.getAdSettings().getDefaultAdNetworkIndex() == 0;
        // Example: index 0 with tt_2.c returning 2 gives true & true, so openStream runs. With
        // index 1, or with tt_2.c returning 1, openSource runs.
        boolean monetized = tt_2.c(holder.adSession.adManager.adSettings) == 1;
        String streamUrl;
        if (betAdBlock & !monetized) {
            streamUrl = ((StreamItem)this.qualities.get(selectedIndex)).url;
            AppUtils.openStream(holder.adSession.adManager.context, streamUrl, (EpisodeDetail)this.source.getEpisodes().get(0));
        } else {
            streamUrl = ((StreamItem)this.qualities.get(selectedIndex)).url;
            AdManager.AdSession.openSource(holder.adSession, this.source, this.history, 0, streamUrl);
        }
    }
}
