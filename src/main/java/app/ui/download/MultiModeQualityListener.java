/*
 * Quality-picker click handler shared by a download flow and a playback flow, with the flow chosen
 * by the constructor used. In download mode it closes the picker and downloads the chosen
 * quality's URL for the stored stream. In playback mode it plays the chosen URL through
 * AppUtils.startPlayer or AdSession.startPlayback, depending on settings. media and stream are
 * typed Object and cast back in each branch, so their types must match the mode the constructor
 * set.
 */
package app.ui.download;

import android.app.Dialog;

import app.model.stream.StreamLink;
import app.ui.AppUtils;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.tt_2;

import java.util.ArrayList;

import streams.StreamItem;


import app.ads3.AdManager;
import app.ads3.QualityFetchFallbackCallback;

import adapters.QualityAdapter;

import resolver.QualityDialog;

public final class MultiModeQualityListener implements QualityAdapter.ItemClickCallback {
    // mode 0: media holds a Dialog and stream a StreamLink; mode 1: media holds a Media and stream a History
    public final int mode;
    public final QualityDialog.LinksCallback target;
    public final Object media;
    public final Object stream;
    public final ArrayList qualities;

    public MultiModeQualityListener(SimpleResolveCallback simpleResolveCallback, Dialog dialog, StreamLink streamLink, ArrayList arrayList) {
        mode = 0;
        target = simpleResolveCallback;
        media = dialog;
        stream = streamLink;
        qualities = arrayList;
    }

    @Override
    public final void onItemClick(int position) {
        if (this.mode != 0) {
            AdManager.AdSession.AdSessionCallback resultObserver = ((QualityFetchFallbackCallback) this.target).parent;
            // useDefaultPlayer is 1 only when the configured player mode is 0.
            int useDefaultPlayer = resultObserver.session.manager.config.getSettings().getPlayerMode() == 0 ? 1 : 0;
            AdManager.AdSession adSession = resultObserver.session;
            // Bitwise AND of two 0/1 values. With player mode 0 and a preference value of 2, the
            // result is 1 & 1 = 1, so playback is direct. With a preference value of 1, the result
            // is 1 & 0 = 0, and playback goes through the ad session.
            int directPlay = useDefaultPlayer & (tt_2.c(adSession.manager.preferences) == 1 ? 0 : 1);
            ArrayList qualityList = this.qualities;
            Media selectedMedia = (Media) this.media;
            if (directPlay != 0) {
                // Direct play passes the media's first video entry as the stream link, so
                // getVideos() must be non-empty.
                AppUtils.startPlayer(adSession.manager.activity, selectedMedia, ((StreamItem) qualityList.get(position)).url, (StreamLink) selectedMedia.getVideos().get(0));
            } else {
                String url = ((StreamItem) qualityList.get(position)).url;
                AdManager.AdSession.startPlayback(adSession, selectedMedia, 0, (History) this.stream, url);
            }
            return;
        }

        SimpleResolveCallback simpleResolveCallback = (SimpleResolveCallback) this.target;
        ((Dialog) this.media).dismiss();
        // position indexes the same list that filled the picker, so it must be in range.
        String url = ((StreamItem) this.qualities.get(position)).url;
        simpleResolveCallback.holder.startDownload((StreamLink) this.stream, url);
    }

    public MultiModeQualityListener(QualityFetchFallbackCallback qualityFetchFallbackCallback, ArrayList arrayList, Media media, History history) {
        mode = 1;
        target = qualityFetchFallbackCallback;
        qualities = arrayList;
        this.media = media;
        stream = history;
    }
}
