/*
 * Handles a choice in a link list. With player type 1 it opens a bottom dialog whose four option
 * rows (ids vlc, mxPlayer, easyplexPlayer and webCast) are each wired with the chosen index, the
 * episode and the source list. With any other player type, the chosen link starts through
 * LatestEpisodesHolder.startStream with no dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.impl.ix_2;

import java.util.ArrayList;

import app.dialogs.DialogFactory;
import app.settings.SdkCallbacks;
import streams.StreamItem;

// Shows the player chooser for the selected link, or starts the link directly.
public final class StreamOptionsClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback owner;

    public final ArrayList sources;

    public final LatestEpisodes episode;

    public StreamOptionsClickListener(QualityPickerCallback owner, ArrayList sources, LatestEpisodes episode) {
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LatestEpisodesAdapter.LatestEpisodesHolder holder = this.owner.holder;
        if (holder.adapter.settings.getSettings().getPlayerType() == 1) {
            Dialog dialog_vlc = new Dialog(holder.adapter.context);
            // The layout is supplied here, and the findViewById calls below depend on the dialog
            // having that content.
            WindowManager.LayoutParams params = ix_2.b(
                    DialogFactory.prepare(dialog_vlc, 1, R.layout.dialog_bottom_stream, false), 0);
            SdkCallbacks.copyDialogParams2(dialog_vlc, params);
            // These changes go to the params object only; they take effect when setAttributes runs
            // after show.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;


            LinearLayout vlcLayout = (LinearLayout) dialog_vlc.findViewById(R.id.vlc);
            LinearLayout mxLayout = (LinearLayout) dialog_vlc.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexLayout = (LinearLayout) dialog_vlc.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog_vlc.findViewById(R.id.webCast);
            // All four listeners get the same which index, so every player option plays the link
            // that was tapped.
            vlcLayout.setOnClickListener(new StreamLinkClickListener(which, dialog_vlc, episode, owner, sources));
            mxLayout.setOnClickListener(new ServerLinkClickListener(which, dialog_vlc, episode, owner, sources));
            webCast.setOnClickListener(new ServerDownloadClickListener(which, dialog_vlc, episode, owner, sources));
            easyPlexLayout.setOnClickListener(new EasyPlexPlayerClickListener(which, dialog_vlc, episode, owner, sources));
            dialog_vlc.show();
            // Attributes are applied after show, so the bottom gravity and full size reach the
            // window that is on screen.
            dialog_vlc.getWindow().setAttributes(params);
            View cancelView = dialog_vlc.findViewById(R.id.bt_close);
            // The close row uses DialogCloseClickListener in mode 0 with this dialog.
            cancelView.setOnClickListener(new DialogCloseClickListener(dialog_vlc, 0));
            dialog_vlc.show();
            dialog_vlc.getWindow().setAttributes(params);
        } else {
            // which indexes sources directly, and the item's url is passed to startStream.
            LatestEpisodesAdapter.LatestEpisodesHolder.startStream(holder, this.episode,
                    ((StreamItem) this.sources.get(which)).url);
        }

    }
}
