/*
 * Opens the tapped quality's stream from the picker built by AlternateQualityLoadCallback. When
 * the default ad network index is 0 and tt_2.c does not return 1, it calls AppUtils.openStream
 * with the source's first episode. Otherwise it calls openSourceAt with the index captured at
 * construction.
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

public final class FallbackQualitySelectListener implements QualityAdapter.ItemClickCallback {

    /**
     * The index forwarded to openSourceAt, taken from the owning callback's index field.
     */
    public final int index;
    public final History history;
    public final ArrayList qualities;
    public final HomeData source;
    public final AlternateQualityLoadCallback holder;

    public FallbackQualitySelectListener(AlternateQualityLoadCallback alternateQualityLoadCallback, ArrayList arrayList, HomeData homeData, History history, int index) {
        this.holder = alternateQualityLoadCallback;
        this.qualities = arrayList;
        this.source = homeData;
        this.history = history;
        this.index = index;
    }

    /**
     * selectedIndex is read straight from qualities, so it must be within the list's bounds.
     */
    @Override
    public final void onItemClick(int selectedIndex) {
        AdManager.AdSession.AdSessionHolder holder = this.holder.holder;
        boolean betAdBlock = holder.adSession.adManager.adConfigProvider.getAdSettings().getDefaultAdNetworkIndex() == 0;
        boolean monetized = tt_2.c(holder.adSession.adManager.adSettings) == 1;
        String streamUrl;
        if (betAdBlock & !monetized) {
            streamUrl = ((StreamItem)this.qualities.get(selectedIndex)).url;
            AppUtils.openStream(holder.adSession.adManager.context, streamUrl, (EpisodeDetail)this.source.getEpisodes().get(0));
        } else {
            streamUrl = ((StreamItem)this.qualities.get(selectedIndex)).url;
            AdManager.AdSession.openSourceAt(holder.adSession, this.source, this.history, this.index, streamUrl);
        }
    }
}
