/*
 * Reacts to a stream chosen from a bottom-sheet list for one media item. When the selected
 * StreamLink has a non-empty header or user agent, it overwrites the static AppConstants.userToken
 * or appName, which stay set for anything that reads them later. Embed links open through the
 * holder. Other links start the player with or without ads, depending on a setting and the account
 * check.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.tt_2;

import adapters.BottomSheetPicker;
import app.model.stream.StreamLink;
import app.ui.AppConstants;
import app.ui.AppUtils;

public final class MediaItemClickListener implements BottomSheetPicker.ItemSelectListener {
    public final FeaturedAdapter.ViewHolder host;
    public final Media media;

    public MediaItemClickListener(FeaturedAdapter.ViewHolder streamingMediaAdapter, Media media) {
        this.host = streamingMediaAdapter;
        this.media = media;
    }

    @Override
    public final void onItemSelected(int i) {
        FeaturedAdapter.ViewHolder streamingMediaAdapter = this.host;
        Media media = this.media;
        // A null or empty header leaves the previous global value in place instead of clearing it;
        // the same holds for the user agent below.
        if (((StreamLink) media.getVideos().get(i)).getHeader() != null && !((StreamLink) media.getVideos().get(i)).getHeader().isEmpty()) {
            AppConstants.userToken = ((StreamLink) media.getVideos().get(i)).getHeader();
        }
        if (((StreamLink) media.getVideos().get(i)).getUserAgent() != null && !((StreamLink) media.getVideos().get(i)).getUserAgent().isEmpty()) {
            AppConstants.appName = ((StreamLink) media.getVideos().get(i)).getUserAgent();
        }
        if (((StreamLink) media.getVideos().get(i)).getEmbed() == 1) {
            streamingMediaAdapter.openEmbed(((StreamLink) media.getVideos().get(i)).getLink());
        } else {
            FeaturedAdapter movieDetailsAdapter = streamingMediaAdapter.outer;
            // The non-short-circuit & evaluates both operands. Ads play only when watchWithoutAds
            // is 0 and tt_2.c is not 1. For example, 0 and 0 takes the ad path, while 0 and 1 or 1
            // and 0 play without ads.
            if ((movieDetailsAdapter.appConfig.getSettings().getWatchWithoutAds() == 0) & (tt_2.c(movieDetailsAdapter.profileSource) != 1)) {
                AppUtils.startPlayerWithAds(movieDetailsAdapter.context, media, ((StreamLink) media.getVideos().get(i)).getLink(), (StreamLink) media.getVideos().get(i));
            } else {
                AppUtils.startPlayer(movieDetailsAdapter.context, media, ((StreamLink) media.getVideos().get(i)).getLink(), (StreamLink) media.getVideos().get(i));
            }
        }
    }
}
