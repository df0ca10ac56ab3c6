/*
 * Routes a pick from a bottom-sheet list of stream sources to one of several paths. A source with
 * embed value 1 only gets a notice. An external source opens through a system VIEW intent. A
 * source with supported hosts is resolved by a QualityDialog whose callback continues in
 * StreamManager. Any other source goes straight to startSource or startServer. The stream-mode
 * setting decides which pair of StreamManager calls is used, and only stream mode 1 shows a
 * blocking progress dialog while resolving.
 */
package app.details;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.otpinput.MediaPlaybackHandler;

import com.alsavex.alaelnet.R;

import config.AdConfigProvider;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import resolver.QualityDialog;
import adapters.BottomSheetPicker;
import app.ui.AppConstants;
import app.ui.DialogHelper;

import java.util.List;

public final class EpisodeClickListener implements BottomSheetPicker.ItemSelectListener {
    public final StreamManager presenter;
    public final List episodes;
    public final EpisodeDetail anime;


    public EpisodeClickListener(
        StreamManager presenter,
        List episodes,
        EpisodeDetail anime
    ) {
        this.presenter = presenter;
        this.episodes = episodes;
        this.anime = anime;

    }

    @Override
    public void onItemSelected(int position) {
        StreamManager presenter = this.presenter;
        List episodes = this.episodes;
        // Embed value 1 is the only value that stops the flow. Every other value, including 0,
        // goes on to the routing below.
        int embed = ((StreamSource) episodes.get(position)).getEmbed();
        Context context = presenter.context;

        if (embed != 1) {
            AdConfigProvider adConfig = presenter.adConfig;
            // Stream mode 1 and every other mode run the same external and supported-host checks
            // but end in different calls. Mode 1 uses ResolveSourceListener and startSource; other
            // modes use ResolveServerListener and startServer.
            if (adConfig.getSettings().getStreamMode() == 1) {
                if (((StreamSource) episodes.get(position)).getExternal() == 1) {
                    // External sources go to whatever app handles a VIEW intent on the link,
                    // outside this app.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) episodes.get(position)).getLink())));
                } else if (((StreamSource) episodes.get(position)).getSupportedHosts() == 1) {
                    // The new QualityDialog is stored on the presenter and replaces any earlier
                    // one held there.
                    presenter.qualityDialog = new QualityDialog(context);
                    if (adConfig.getSettings().getCustomDownloadPath() != null && !MediaPlaybackHandler.isCasting(adConfig)) {
                        adConfig.getSettings();
                    }

                    // baseUrl is static, so this assignment affects every QualityDialog, not only
                    // this instance.
                    QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                    // Because the dialog is not cancelable, back and outside taps don't close it.
                    // Its negative button (-2) runs StreamManager.CancelClickListener instead.
                    presenter.progressDialog = new ProgressDialog(context, R.style.AlertDialogStyle2);
                    presenter.progressDialog.setCancelable(false);
                    // The callback is attached before resolve() is called, so the result reaches
                    // ResolveSourceListener with the episode list and the picked position.
                    presenter.qualityDialog.callback = new StreamManager.ResolveSourceListener(presenter, this.anime, episodes, position);
                    presenter.progressDialog.setMessage("يرجى الإنتظار....");
                    presenter.progressDialog.setButton(-2, "الغاء", new StreamManager.CancelClickListener(presenter));
                    presenter.progressDialog.show();
                    presenter.qualityDialog.resolve(((StreamSource) episodes.get(position)).getLink());
                } else {
                    presenter.startSource(this.anime, ((StreamSource) episodes.get(position)).getLink(), (StreamSource) episodes.get(position));
                }
            } else if (((StreamSource) episodes.get(position)).getExternal() == 1) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) episodes.get(position)).getLink())));
            } else if (((StreamSource) episodes.get(position)).getSupportedHosts() == 1) {
                // Unlike the stream-mode-1 path, this path shows no progress dialog while the link
                // resolves.
                presenter.qualityDialog = new QualityDialog(context);
                if (adConfig.getSettings().getCustomDownloadPath() != null && !MediaPlaybackHandler.isCasting(adConfig)) {
                    adConfig.getSettings();
                }

                QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                QualityDialog qualityDialog = presenter.qualityDialog;
                qualityDialog.callback = new StreamManager.ResolveServerListener(presenter, this.anime, episodes, position);
                // Resolution goes through the presenter's stored QualityDialog, whose callback is
                // ResolveServerListener.
                qualityDialog.resolve(((StreamSource) episodes.get(position)).getLink());
            } else {
                presenter.startServer(this.anime, ((StreamSource) episodes.get(position)).getLink(), (StreamSource) episodes.get(position));
            }
        } else {
            // For embed 1 nothing is played or started. Only a dialog with the
            // about_no_stream_download string is shown.
            DialogHelper.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
        }


    }
}
