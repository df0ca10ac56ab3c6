/*
 * Handles the choice made in a list of stream servers for the first episode of a HomeData result.
 * The tapped index picks a video. From there, embed links open EmbedActivity, supported hosts go
 * through QualityDialog resolution, and a player-choice setting of 1 opens a bottom dialog of
 * player options. Any other case starts the activity's own player with the history and media.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.model.HomeData;
import app.settings.SdkCallbacks;
import app.ui.listeners.CloseDialogClickListener;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.impl.ix_2;

import resolver.QualityDialog;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final History history;
    public final SourceFetchObserver owner;
    public final HomeData episodes;
    public final Media media;

    public StreamChoiceListener(SourceFetchObserver owner2, HomeData episodes2, History history2, Media media2) {
        this.owner = owner2;
        this.episodes = episodes2;
        this.history = history2;
        this.media = media2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeData data = this.episodes;
        int embed = data.getEpisodes().get(0).getVideos().get(i).getEmbed();
        ValleVoActivity activity = this.owner.activity;
        // Embed videos are handed to EmbedActivity under the "link" extra, and the method returns
        // before any other branch.
        if (embed == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", data.getEpisodes().get(0).getVideos().get(i).getLink());
            activity.startActivity(intent);
            return;
        }

        // A supported-hosts flag of 1 resolves the link first. The result then reaches
        // QualitySelectionCallback2 with the owner, data, history and media.
        if (data.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
            QualityDialog dialog = new QualityDialog(activity);
            dialog.callback = new QualitySelectionCallback2(this.owner, data, this.history, this.media);
            dialog.resolve(data.getEpisodes().get(0).getVideos().get(i).getLink());
        } else if (this.owner.activity.settingsRepository.getSettings().getPlayerChoice() == 1) {
            // Lets the user pick VLC, MX Player or the built-in player.
            Dialog dialog2 = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
            dialog2.requestWindowFeature(1);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            dialog2.setCancelable(false);
            WindowManager.LayoutParams params = ix_2.b(dialog2.getWindow(), 0);
            SdkCallbacks.copyDialogParams(dialog2, params);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills the window
            // from the bottom.
            params.gravity = 80;
            params.width = -1;

            params.height = -1;
            LinearLayout vlc = dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
            // The first two options get the video index and the dialog. The built-in option gets
            // the history and media instead.
            vlc.setOnClickListener(new StreamOptionClickListener(this.owner, data, i, dialog2));
            mxPlayer.setOnClickListener(new ExternalPlayerClickListener(this.owner, data, i, dialog2));
            easyplexPlayer.setOnClickListener(new HistoryPlayClickListener(this.owner, this.history, data, this.media, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog2, 1));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
        } else {
            // This is the fallback for any other player choice.
            ValleVoActivity.startPlayer(this.owner.activity, this.history, data, this.media);
        }
    }
}
