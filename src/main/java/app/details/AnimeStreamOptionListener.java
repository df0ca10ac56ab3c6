/*
 * Handles a tap on one stream in an anime's stream list. It either plays that stream in the app or
 * first asks which player to use. The choice depends on the external-player setting, read through
 * the adapter's result observer and its activity. With that setting at 1, a bottom sheet offers
 * four players, each served by its own listener built from the same stream list and tapped index.
 * Otherwise the stream URL goes straight to AnimeDetailsActivity.playStream with the captured
 * history, home data and media.
 */
package app.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.animes.AnimeStreamsAdapter;
import com.applovin.impl.ix_2;
import app.ads.DialogClickListener;
import app.model.HomeData;
import app.vallevo.listeners.ExternalPlayerClickListener3;
import app.settings.SdkCallbacks;
import streams.StreamItem;

import java.util.ArrayList;

public final class AnimeStreamOptionListener implements DialogInterface.OnClickListener {
    private final AnimeStreamsAdapter detailsPresenter;
    private final History history;
    private final Media media;
    /**
     * Raw list whose elements are cast to StreamItem; the index passed to onClick must lie inside
     * it, or get(i) throws IndexOutOfBoundsException.
     */
    private final ArrayList streams;
    private final HomeData homeData;

    public AnimeStreamOptionListener(AnimeStreamsAdapter presenter, ArrayList streams, History history, HomeData homeData , Media media) {
        this.detailsPresenter = presenter;
        this.streams = streams;
        this.history = history;
        this.homeData = homeData;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnimeStreamsAdapter presenter = this.detailsPresenter;
        AnimeDetailsActivity.ClickHost observer = presenter.resultObserver;
        // Read on every click, so a changed setting applies to the next tap without rebuilding
        // this listener.
        int type = observer.activity.settingsManager.getSettings().getExternalPlayer();
        ArrayList streams = this.streams;
        History history = this.history;
        HomeData homeData = this.homeData;
        Media m = this.media;
        AnimeDetailsActivity activity = observer.activity;
        if (type == 1) {
            // Let the user choose which player opens the selected stream
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams windowParams = ix_2.b(dialog.getWindow(), 0);
            SdkCallbacks.copyDialogParams2(dialog, windowParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and sits
            // against its bottom edge.
            windowParams.gravity = 80;
            windowParams.width = -1;
            windowParams.height = -1;

            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);

            // Every option gets the tapped index i, so whichever player is chosen opens the same
            // stream. The in-app, VLC and MX Player listeners also receive the dialog; the web
            // cast listener does not.
            View.OnClickListener exoClickListener = new PlayerClickListener(presenter, streams, i, history, homeData, m, dialog);
            easyplexPlayerLayout.setOnClickListener(exoClickListener);
            vlcLayout.setOnClickListener(new DialogClickListener(presenter, streams, i,history, dialog, 1));
            View.OnClickListener mxPlayerListener = new MxPlayerClickListener(presenter, streams, i, history, dialog);
            mxPlayerLayout.setOnClickListener(mxPlayerListener);
            webCastLayout.setOnClickListener(new ExternalPlayerClickListener3(presenter, streams, i, history, 1));
            dialog.show();
            dialog.getWindow().setAttributes(windowParams);
            // With setCancelable(false), back presses and outside taps don't close the sheet, so
            // this button is how the user leaves without picking a player.
            dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(windowParams);
        } else {
            // Any other setting value skips the chooser; for example, with 0 the tapped stream's
            // URL plays at once in the app.
            AnimeDetailsActivity.playStream(activity,((StreamItem) streams.get(i)).url, history, homeData, m);
        }
    }
}
