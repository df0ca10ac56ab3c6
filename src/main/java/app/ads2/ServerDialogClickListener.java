/*
 * Server-choice click handler for the resume flow; the clicked row picks a video from the episode.
 * Embed videos open EmbedActivity with a link extra. Videos whose supported-hosts value is 1 are
 * resolved through a QualityDialog whose callback carries this row. Any other video goes straight
 * to recordWatchHistory with its raw link.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import config.AdConfigProvider;
import resolver.QualityDialog;
import app.episode.EpisodeDetail;
import app.otpinput.MediaPlaybackHandler;
import app.ui.AppConstants;

import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

public final class ServerDialogClickListener implements DialogInterface.OnClickListener {

    public final ResumeSection.ResumeSectionHolder host;
    public final EpisodeDetail source;
    public final Context context;
    public final int index;

    public ServerDialogClickListener(int index1, Context context1, EpisodeDetail source1,
                              ResumeSection.ResumeSectionHolder value) {
        this.host = value;
        this.source = source1;
        this.context = context1;
        this.index = index1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Play selected source
        if (source.getVideos().get(which).getEmbed() == 1) {
            String url = source.getVideos().get(which).getLink();
            // Starts the activity from host.outer.context, not from the stored context field.
            Intent i = new Intent(host.outer.context, EmbedActivity.class);
            i.putExtra("link", url);
            host.outer.context.startActivity(i);
        } else {
            int host1 = source.getVideos().get(which).getSupportedHosts();
            if (host1 == 1) {
                // The dialog is built with the context field, and its result comes back through
                // the QualityCallback built from host, context, source, index and the clicked row.
                QualityDialog mQualityDialog = new QualityDialog(context);
                if (host.outer.adConfigProvider.getSettings().getQualitySetting() != null) {
                    AdConfigProvider adConfigProvider = host.outer.adConfigProvider;
                    if (!MediaPlaybackHandler.isEnabled(adConfigProvider)) {
                        adConfigProvider.getSettings();
                    }
                }
                // The static base URL is set before resolve runs, so every QualityDialog sees the
                // latest value.
                QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                mQualityDialog.callback = new ResumeSection.ResumeSectionHolder.QualityCallback(host, context, source, index, which);
                mQualityDialog.resolve(source.getVideos().get(which).getLink());
            } else {
                String sourceUrl = source.getVideos().get(which).getLink();
                // For these hosts the link itself is recorded as the quality URL, with no
                // resolution step.
                host.recordWatchHistory(index, source, source.getVideos().get(which), sourceUrl);
            }
        }
    }
}
