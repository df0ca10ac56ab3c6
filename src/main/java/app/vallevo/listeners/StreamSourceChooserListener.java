/*
 * Handles a pick from a list of stream sources, where the click index selects an entry in the
 * sources list. With player selection mode 1 it opens a full-screen bottom dialog whose four
 * option rows each get a listener carrying the stream data, the sources list and that index; any
 * other mode starts the player at once with the chosen source's url, history and media.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.model.HomeData;
import streams.StreamItem;
import app.util.DialogUtils;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.impl.ix_2;

import java.util.ArrayList;

public final class StreamSourceChooserListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final History history;
    public final ArrayList sources;
    public final Media media;
    public final HomeData streams;

    public StreamSourceChooserListener(QualitySelectionCallback2 qualitySelectionCallback, HomeData homeData, ArrayList arrayList, History history, Media media) {
        this.owner = qualitySelectionCallback;
        this.streams = homeData;
        this.sources = arrayList;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectionCallback2 callback = this.owner;
        SourceFetchObserver observer = callback.owner;
        // The mode is read from settings on each click, so the two paths follow the current
        // setting.
        int playerMode = observer.activity.settingsRepository.getSettings().getPlayerSelectionMode();
        HomeData homeData = this.streams;
        ArrayList arrayList = this.sources;
        History history2 = this.history;
        Media media = this.media;
        ValleVoActivity valleVoActivity = observer.activity;
        if (playerMode == 1) {
            Dialog dialog = new Dialog(valleVoActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = ix_2.b(dialog.getWindow(), 0);
            DialogUtils.copyDialogParams2(dialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
            // anchored at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLink = (LinearLayout) dialog.findViewById(R.id.webCast);
            webCastLink.setOnClickListener(new WebCastClickListener2(callback, homeData, arrayList, i, dialog));
            vlc.setOnClickListener(new DownloadOptionClickListener2(callback, homeData, arrayList, i, dialog));
            mxPlayer.setOnClickListener(new ExternalPlayerClickListener2(callback, homeData, arrayList, i, dialog));
            // Of the four rows, only this one's listener also receives the history and media.
            easyplexPlayer.setOnClickListener(new HistoryPlayClickListener2(callback, arrayList, i, history2, homeData, media, dialog));
            dialog.show();
            // Attributes are applied after show, once the window is displayed; show and
            // setAttributes then run a second time below.
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // The index must be within sources; the entry is cast to StreamItem and only its url is
        // used here.
        ValleVoActivity.startPlayerWithKey(valleVoActivity, ((StreamItem) arrayList.get(i)).url, history2, homeData, media);
    }
}
