/*
 * Opens one chosen stream URL through AppUtils.openLink, then hides the picker dialog. The context
 * comes from the adapter behind the picker callback's holder. The position, list, episode and
 * dialog are all fixed at construction.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import config.AdConfigProvider;
import streams.StreamItem;
import app.ui.AppUtils;

/**
 * Click handler that opens the URL at the stored position via
 * [AppUtils.openLink] and hides the picker dialog.
 */
public final class SourceOpenClickListener implements View.OnClickListener {
    public final QualityPickerCallback pickerCallback;
    public final ArrayList<StreamItem> streams;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public SourceOpenClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, QualityPickerCallback qualityPickerCallback, ArrayList<StreamItem> arrayList) {
        this.pickerCallback = qualityPickerCallback;
        this.streams = arrayList;
        this.position = i;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.LatestEpisodesHolder holder = this.pickerCallback.holder;
        Context context = holder.this$0.context;
        // The URL is looked up at click time in the list given at construction, so position must
        // still be in range then.
        String url = ((StreamItem) this.streams.get(this.position)).url;
        AdConfigProvider adConfigProvider = holder.this$0.adConfigProvider;
        // openLink receives only the context, the URL and the episode. openStream in
        // PlayLinkClickListener also takes the ad config provider.
        AppUtils.openLink(context, url, this.episode);
        this.dialog.hide();
    }
}
