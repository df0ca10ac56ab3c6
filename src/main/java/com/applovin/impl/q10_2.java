/*
 * Turns a row picked in a featured movie's server picker into playback. The chosen video's header
 * and user agent are copied into shared app constants when present. The video then opens in the
 * embed page, the quality player or the direct-link player, depending on its flags.
 */
package com.applovin.impl;

import android.content.Intent;

import app.ads.FeaturedAdapter;
import app.ui.AppConstants;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

import adapters.BottomSheetPicker;

/** Server picker of a featured movie: plays the chosen video the way the single-server path plays the first. */
public final class q10_2 implements BottomSheetPicker.ItemSelectListener {
    public final FeaturedAdapter.ViewHolder a;
    public final Media b;

    public q10_2(FeaturedAdapter.ViewHolder holder, Media media) {
        this.a = holder;
        this.b = media;
    }

    @Override
    public final void onItemSelected(int position) {
        // position is used directly as an index into media.getVideos(), so it must be in range or
        // get throws.
        FeaturedAdapter.ViewHolder holder = this.a;
        Media media = this.b;
        FeaturedAdapter adapter = holder.outer();
        // A null or empty header leaves the value AppConstants already holds in place rather than
        // clearing it; the user agent below works the same way.
        if (media.getVideos().get(position).getHeader() != null && !media.getVideos().get(position).getHeader().isEmpty()) {
            AppConstants.header = media.getVideos().get(position).getHeader();
        }
        if (media.getVideos().get(position).getUserAgent() != null && !media.getVideos().get(position).getUserAgent().isEmpty()) {
            AppConstants.userAgent = media.getVideos().get(position).getUserAgent();
        }
        // Embed is checked first, so a video flagged both embed and supported host opens in
        // EmbedActivity.
        if (media.getVideos().get(position).getEmbed() == 1) {
            Intent mpIntent = new Intent(adapter.context, EmbedActivity.class);
            mpIntent.putExtra("link", media.getVideos().get(position).getLink());
            adapter.context.startActivity(mpIntent);
        } else if (media.getVideos().get(position).getSupportedHosts() == 1) {
            // Supported-host videos hand over the whole video object for quality handling, while
            // the last branch passes only its link.
            holder.playWithQuality(media, position, media.getVideos().get(position));
        } else {
            holder.playLink(media, position, media.getVideos().get(position).getLink());
        }
    }
}
