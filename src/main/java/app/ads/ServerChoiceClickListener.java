/*
 * Handles a pick in a server list dialog. When the player choice setting is 1, it builds a
 * full-size bottom dialog with four player options. Each option gets a listener holding the picked
 * index, the new dialog, the episode, the owner and the stream list. Any other setting plays the
 * picked stream's URL straight away through owner.owner.playStream.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.impl.ix_2;
import app.settings.SdkCallbacks;
import app.dialogs.DialogFactory;
import streams.StreamItem;

import java.util.ArrayList;

/**
 * Dialog click listener that opens the bottom-sheet player picker (VLC, MX Player, WebCast,
 * EasyPlex) when the player choice is {@code 1}, otherwise plays the selected server
 * directly.
 */
public final class ServerChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Reached through owner.owner to get the adapter's settings and context and the playStream
     * method.
     */
    public final QualityPickerCallback owner;
    public final ArrayList streams;
    public final LatestEpisodes episode;

    public ServerChoiceClickListener(QualityPickerCallback owner, ArrayList streams, LatestEpisodes episode) {
        this.owner = owner;
        this.streams = streams;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int option) {
        // Read fresh on each click from the adapter's settings.
        int playerChoice = owner.owner.adapter.appConfig.getSettings().getPlayerChoice();
        if (playerChoice == 1) {
            Dialog dialog = new Dialog(owner.owner.adapter.context);
            WindowManager.LayoutParams layoutParams = ix_2.b(DialogFactory.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            SdkCallbacks.copyDialogParams2(dialog, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            // A value of -1 is MATCH_PARENT, so the dialog fills the window in both directions.
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // option is the index of the picked item; each player listener receives it so it can
            // look up the matching entry in streams.
            vlc.setOnClickListener(new PlayLinkClickListener(option, dialog, episode, owner, streams));
            mxPlayer.setOnClickListener(new SourceOpenClickListener(option, dialog, episode, owner, streams));
            webCast.setOnClickListener(new ServerOptionClickListener(option, dialog, episode, owner, streams));
            easyplexPlayer.setOnClickListener(new DialogItemClickListener(option, dialog, episode, owner, streams));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            ((View) dialog.findViewById(R.id.bt_close)).setOnClickListener(new GenericActionClickListener(dialog,0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Any choice other than 1 plays directly; option must be a valid index into streams.
            owner.owner.playStream(0, episode, ((StreamItem) streams.get(option)).url);
        }
    }
}
