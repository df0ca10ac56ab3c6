/*
 * Handles the choice of a stream source in a list dialog, where which is the index of the picked
 * entry in sources. When the player chooser setting is 1, it opens a non-cancelable bottom dialog
 * offering web cast, VLC, MX Player and the in-app player, each wired to a listener that gets the
 * same index and this dialog. Otherwise it starts the in-app player at once on the chosen
 * StreamItem's URL, with the history, link source and media.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.ix_2;

import java.util.ArrayList;

import app.model.HomeData;
import app.settings.SdkCallbacks;
import app.ads.DialogDismissListener2;
import streams.StreamItem;

public final class SourceChooserClickListener implements DialogInterface.OnClickListener {

    private final StreamSelectorHolder owner;
    private final HomeData linkSource;
    private final ArrayList sources;
    private final History history;
    private final Media media;

    public SourceChooserClickListener(StreamSelectorHolder streamSelectorHolder, HomeData linkSource, ArrayList sources, History history, Media media) {

        this.owner = streamSelectorHolder;
        this.linkSource = linkSource;
        this.sources = sources;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Settings are read through owner.sourceFetchObserver.activity, the same activity that
        // starts the player in the else path.
        if (owner.sourceFetchObserver.activity.settingsRepository.getSettings().getPlayerChooserEnabled() == 1) {
            Dialog dialog = new Dialog(owner.sourceFetchObserver.activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // With the dialog non-cancelable, back presses and outside touches do not close it;
            // the close button wired below does.
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = ix_2.b(dialog.getWindow(), 0);
            SdkCallbacks.copyDialogAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener3(owner,linkSource, sources, which,dialog));
            vlcLayout.setOnClickListener(new VlcClickListener(owner, sources, which,history,dialog));
            mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(owner, sources, which,history,dialog));
            easyPlexLayout.setOnClickListener(new EasyPlexPlayerClickListener(owner, sources, which,history,linkSource,media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button is wired after the first show; the second show and setAttributes
            // apply the same layoutParams again.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else owner.sourceFetchObserver.activity.startPlayerWithKey(owner.sourceFetchObserver.activity, ((StreamItem) sources.get(which)).url,history,linkSource,media);
    }
}
