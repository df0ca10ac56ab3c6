/*
 * Selection handler for the bottom sheet of a media's stream links on the streaming details
 * screen. The selected index picks one link. A non-empty header and a non-empty user agent on that
 * link are copied into static fields of AppConstants. An embed link then opens in EmbedActivity;
 * any other link goes to the player chooser dialog or straight to launchPlayer.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.content.Intent;

import adapters.BottomSheetPicker;
import app.ui.AppConstants;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.tt_2;

/**
 * Bottom-sheet listener: applies the chosen stream link (embed page or player).
 */
public final class WatchLinkSelectionListener implements BottomSheetPicker.ItemSelectListener {

    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchLinkSelectionListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(int e) {
        int i = StreamingetailsActivity.initialCode;
        StreamingetailsActivity activity2 = this.activity;
        activity2.getClass();
        Media media = this.media;
        // The index e must be within the media's stream link list. A null or empty header, or user
        // agent, leaves the earlier static value in place.
        if (media.getStreamLinks().get(e).getHeader() != null && !media.getStreamLinks().get(e).getHeader().isEmpty()) {
            AppConstants.userToken = media.getStreamLinks().get(e).getHeader();
        }
        if (media.getStreamLinks().get(e).getUserAgent() != null && !media.getStreamLinks().get(e).getUserAgent().isEmpty()) {
            AppConstants.appName = media.getStreamLinks().get(e).getUserAgent();
        }
        if (media.getStreamLinks().get(e).getEmbed() == 1) {
            String link = media.getStreamLinks().get(e).getLink();
            Intent intent = new Intent(activity2, (Class<?>) EmbedActivity.class);
            intent.putExtra("link", link);
            activity2.startActivity(intent);
            return;
        }
        // The chooser is shown only when embed mode is 0 and the subscription check does not
        // return 1; otherwise the player starts directly. Both sides are always evaluated, because
        // & does not short-circuit.
        boolean defaultEmbedMode = activity2.appConfig.getConfig().getEmbedMode() == 0;
        if (((defaultEmbedMode ? 1 : 0) & (tt_2.c(activity2.subscription) != 1 ? 1 : 0)) != 0) {
            activity2.showPlayerChooserDialog(media, media.getStreamLinks().get(e).getLink(), media.getStreamLinks().get(e));
        } else {
            activity2.launchPlayer(media, media.getStreamLinks().get(e).getLink(), media.getStreamLinks().get(e));
        }
    }
}
