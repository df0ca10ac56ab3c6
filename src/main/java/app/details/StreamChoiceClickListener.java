/*
 * Handles a pick in a list of stream servers for the first episode in presenter.getEpisodes(). A
 * source with supported hosts is resolved through a QualityDialog whose callback is an
 * AnimeDetailsHost. Otherwise, player type 1 opens a bottom sheet offering two outside players and
 * the in-app player, and any other player type plays in-app at once. The list index is used
 * directly as the index into the episode's videos.
 */
package app.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsHost;
import com.applovin.impl.ix_2;
import resolver.QualityDialog;
import app.model.HomeData;
import app.moviedetails.listeners.DismissDialogClickListener;
import app.settings.SdkCallbacks;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsActivity.ClickHost host;
    public final HomeData presenter;
    public final History history;
    public final Media media;


    public StreamChoiceClickListener(
        History history,
        Media media,
        AnimeDetailsActivity.ClickHost host,
        HomeData presenter
    ) {
        this.host = host;
        this.presenter = presenter;
        this.history = history;
        this.media = media;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, final int position) {
        HomeData presenter = this.presenter;
        // The tapped index goes straight into getVideos(), so the list shown must match the order
        // of episode 0's videos.
        if (presenter.getEpisodes().get(0).getVideos().get(position).getSupportedHosts() == 1) {
            QualityDialog qualityDialog = new QualityDialog(this.host.activity);
            // The callback is set before resolve(), so the resolved result reaches
            // AnimeDetailsHost with the history, media, host and presenter.
            qualityDialog.callback = new AnimeDetailsHost(history, media, this.host, this.presenter);
            qualityDialog.resolve(this.presenter.getEpisodes().get(0).getVideos().get(position).getLink());
        } else if (this.host.activity.appPrefs.getPrefs().getPlayerType() == 1) {

            final Dialog vlcDialog = new Dialog(this.host.activity);
            vlcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            vlcDialog.setContentView(R.layout.dialog_bottom_stream);
            // Because the sheet is not cancelable, back and outside taps don't close it. It closes
            // through bt_close or is hidden by a player choice.
            vlcDialog.setCancelable(false);
            // The params are edited here and pushed to the window once the sheet is shown.
            WindowManager.LayoutParams wmlp = ix_2.b(vlcDialog.getWindow(), 0);
            SdkCallbacks.copyDialogParams2(vlcDialog, wmlp);
            wmlp.gravity = Gravity.BOTTOM;
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) vlcDialog.findViewById(R.id.vlc);
            LinearLayout mx = (LinearLayout) vlcDialog.findViewById(R.id.mxPlayer);
            LinearLayout ep = (LinearLayout) vlcDialog.findViewById(R.id.easyplexPlayer);
            // All three option listeners share this sheet so each can hide it. The two
            // outside-player listeners also get the position to find the video link.
            vlc.setOnClickListener(
                new VlcLaunchClickListener(this.host, this.presenter, position, vlcDialog));
            mx.setOnClickListener(
                new MxPlayerLaunchClickListener(this.host, this.presenter, position, vlcDialog));
            ep.setOnClickListener(
                new EasyplexPlayerClickListener(this.host, this.history, this.presenter, this.media,
                    vlcDialog));
           vlcDialog.show();
            vlcDialog.getWindow().setAttributes(wmlp);
            vlcDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(vlcDialog,2));
            vlcDialog.show();
            vlcDialog.getWindow().setAttributes(wmlp);

        } else {
            // Any player type other than 1 skips the sheet and plays in-app with the stored
            // history and media.
            AnimeDetailsActivity.playEpisode(this.host.activity,this.history,this.presenter,this.media);
        }
    }
}
