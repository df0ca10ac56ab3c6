/*
 * Click listener with three actions chosen by kind. Kind 0 sends a media from the streaming
 * details activity through the shared ad gate with the tag streaming. Kind 1 opens cast details
 * for the Cast of a cast list row. Any other kind handles a StreamLink tapped in a SubtitleAdapter
 * row: it opens an embed page, runs the quality resolver or hands the link to the player's UI
 * thread.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.content.Intent;
import android.view.View;

import app.ads2.PlayerQualityCallback;
import app.ads2.SubtitleAdapter;
import app.ui.download.CastAdapter;
import checks.ConfigChecks;
import resolver.QualityDialog;
import app.otpinput.MediaPlaybackHandler;
import app.model.stream.StreamLink;
import app.ui.AppConstants;
import app.ui.AppUtils;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.ui.casts.CastDetailsActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.zw_2;

/**
 * kind identifies the dispatched action; fields hold the captured state.
 */
public final class StreamingItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public StreamingItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                AppUtils.showAdGate(activity, (Media) payload, activity.appConfig, "streaming");
                return;
            }
            case 1: {
                CastAdapter.CastViewHolder holder = (CastAdapter.CastViewHolder) target;
                holder.getClass();
                CastAdapter adapter = holder.adapter;
                // The adapter's context starts the details screen, with the Cast passed as an
                // extra under the key cast.
                Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", (Cast) payload);
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                SubtitleAdapter.SubtitleViewHolder holder = (SubtitleAdapter.SubtitleViewHolder) target;
                holder.getClass();
                StreamLink streamLink = (StreamLink) payload;
                // The embed flag is checked before the supported-hosts flag, so a link with both
                // set to 1 opens in EmbedActivity.
                if (streamLink.getEmbed() == 1) {
                    String link = streamLink.getLink();
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    holder.adapter.context.startActivity(intent);
                } else if (streamLink.getSupportedHosts() == 1) {
                    SubtitleAdapter adapter = holder.adapter;
                    QualityDialog qualityDialog = new QualityDialog(adapter.context);
                    if (adapter.adState.getSettings().getResolverKey() != null && !ConfigChecks.isResolverDisabled(adapter.adState)) {
                        adapter.adState.getSettings();
                    }
                    // baseUrl is a static field of QualityDialog, so the value set here is shared
                    // by every instance and is set before resolve runs.
                    QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                    qualityDialog.callback = new PlayerQualityCallback(holder, streamLink);
                    qualityDialog.resolve(streamLink.getLink());
                } else {
                    // All remaining links are handled on the player's UI thread. The adapter
                    // context must be an EasyPlexMainPlayer, or the cast fails.
                    SubtitleAdapter adapter2 = holder.adapter;
                    ((EasyPlexMainPlayer) adapter2.context).runOnUiThread(new zw_2(9, holder, streamLink));
                }
                return;
            }
        }
    }
}
