/*
 * Handles a choice in the server picker for an episode, where the tapped index selects one of the
 * episode's videos. Embedded videos open EmbedActivity with the link. Videos whose supportedHosts
 * flag is 1 are resolved through a QualityDialog, and the result goes to EpisodeLinksCallback. Any
 * other video is passed with its direct link to the holder's recordWatchHistory.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import resolver.QualityDialog;
import app.otpinput.MediaPlaybackHandler;
import config.AdConfigProvider;
import app.ui.AppConstants;

public final class ServerDialogClickListener2 implements DialogInterface.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final EpisodeDetail mediaItems;
    public final Context context;
    public final int position;

    public ServerDialogClickListener2(int position, Context context, EpisodeDetail mediaItems, EpisodeAdapter.EpisodeViewHolder host) {
        this.host= host;
        this.mediaItems= mediaItems;
        this.context= context;
        this.position= position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.EpisodeViewHolder h= host;
        EpisodeDetail items= mediaItems;
        // Embed is checked first, so a video flagged both embed and supported hosts opens
        // EmbedActivity.
        if (items.getVideos().get(which).getEmbed() == 1) {
            String link= items.getVideos().get(which).getLink();
            Context ctx= h.adapter.context;
            Intent intent= new Intent(ctx, EmbedActivity.class);
            intent.putExtra("link", link);
            Context ctx2= h.adapter.context;
            // Returns right after launching so the other branches never run for embedded links.
            ctx2.startActivity(intent);
            return;
        }
        if (items.getVideos().get(which).getSupportedHosts() == 1) {
            Context ctx3= context;
            QualityDialog dlg= new QualityDialog(ctx3);
            AdConfigProvider settings= h.adapter.settingsProvider;
            if (settings.getSettings().getLinksConfig() != null) {
                settings= h.adapter.settingsProvider;
                if (!MediaPlaybackHandler.isEmpty(settings)) {
                    settings= h.adapter.settingsProvider;
                    settings.getSettings();
                }
            }
            // The static base URL is set before resolve is called, and as a static field its value
            // is shared by all QualityDialog instances.
            QualityDialog.baseUrl= AppConstants.mainBaseUrl;
            EpisodeLinksCallback srcListener= new EpisodeLinksCallback(h, ctx3, items, position, which);
            // The callback is assigned before resolve, so results carry this episode, position and
            // server index.
            dlg.callback= srcListener;
            String url= items.getVideos().get(which).getLink();
            dlg.resolve(url);
        } else {
            String link= items.getVideos().get(which).getLink();
            StreamSource source= items.getVideos().get(which);
            h.recordWatchHistory(position, items, source, link);
        }
    }
}
