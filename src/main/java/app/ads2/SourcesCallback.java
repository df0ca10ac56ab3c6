/*
 * Receives the outcome of a QualityDialog link resolution and moves it onto the UI thread of the
 * player activity, reached as holder.outer.context. On success the resolved links, the devedd flag
 * and the StreamLink are handed to a QualityDialogRunnable; on error a separate runnable built
 * from this callback is posted instead.
 */
package app.ads2;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

import app.model.stream.StreamLink;
import resolver.QualityDialog;
import streams.StreamItem;

import java.util.ArrayList;

public final class SourcesCallback implements QualityDialog.LinksCallback {
    public final FacebookAdListener.ItemViewHolder holder;
    public final StreamLink resolver;

    public SourcesCallback(FacebookAdListener.ItemViewHolder controller, StreamLink resolver) {
        this.holder = controller;
        this.resolver = resolver;
    }

    @Override
    public final void onLinksLoaded(ArrayList<StreamItem> inputLinks, boolean devedd) {
        FacebookAdListener.ItemViewHolder local = holder;
        StreamLink resolverVal = resolver;
        ((EasyPlexMainPlayer) local.outer.context).runOnUiThread(new QualityDialogRunnable(this, inputLinks, devedd, resolverVal));
    }

    @Override
    public final void onError() {
        ((EasyPlexMainPlayer) holder.outer.context).runOnUiThread(new com.applovin.impl.sdk.network.f_2(this, 6));
    }
}
