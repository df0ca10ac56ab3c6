/*
 * Opens the stream for the tapped quality row. The choice between AppUtils.openStream and
 * AdSession.openSourceAt uses the same ad-settings test as the other quality listeners.
 * openSourceAt always receives 0 as its index here, not a stored index.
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

public final class AlternateQualitySelectListener implements QualityAdapter.ItemClickCallback {

    public final History history;
    public final ArrayList qualities;
    public final HomeData source;
    public final QualityPickerCallback holder;

    public AlternateQualitySelectListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, HomeData homeData, History history) {
        this.holder = qualityPickerCallback;
        this.qualities = arrayList;
        this.source = homeData;
        this.history = history;
    }

    /**
     * selectedIndex indexes qualities directly, so the rows must have been built in the same order
     * as the list. Each element is cast to StreamItem.
     */
    @Override // adapters.QualityAdapter.ItemClickCallback
    public final void onItemClick(int selectedIndex) {
        // The session is reached through the picker callback's host.
        AdManager.AdSession adSession = this.holder.host.adSession;
        boolean betAdBlock = adSession.adManager.adConfigProvider.getAdSettings().getDefaultAdNetworkIndex() == 0;
        boolean monetized = tt_2.c(adSession.adManager.adSettings) == 1;
        String streamUrl;
        if (betAdBlock & !monetized) {
            streamUrl = ((StreamItem)this.qualities.get(selectedIndex)).url;
            AppUtils.openStream(adSession.adManager.context, streamUrl, (EpisodeDetail)this.source.getEpisodes().get(0));
        } else {
            streamUrl = ((StreamItem)this.qualities.get(selectedIndex)).url;
            AdManager.AdSession.openSourceAt(adSession, this.source, this.history, 0, streamUrl);
        }
    }
}
