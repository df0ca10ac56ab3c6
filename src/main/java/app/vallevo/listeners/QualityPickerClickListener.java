/*
 * Responds to a choice in the episode quality list, using the picker holder's activity and its ad
 * config. With player type 1, it builds a dialog from dialog_bottom_stream and gives each of its
 * four rows a listener carrying the chosen index, episode, stream list and holder. Any other
 * player type passes the chosen stream's url straight to the activity's launchPlayer.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.applovin.impl.ix_2;

import java.util.ArrayList;

import app.settings.SdkCallbacks;
import streams.StreamItem;

public final class QualityPickerClickListener implements DialogInterface.OnClickListener {

    public final EpisodeQualityPicker holder;
    public final ArrayList streams;
    public final LatestEpisodes episode;

    public QualityPickerClickListener(EpisodeQualityPicker holder, ArrayList streams, LatestEpisodes episode) {
        this.holder = holder;
        this.streams = streams;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EpisodeDetailsActivity episodeDetailsActivity = holder.activity;
        // Only 1 opens the player choice dialog; 0, 2 or any other value goes directly to
        // launchPlayer.
        int pt = episodeDetailsActivity.settings.getAdConfig().getPlayerType();
        // i is the position chosen in the quality list and indexes streams.
        int idx = i;
        ArrayList myTypedValue = streams;
        LatestEpisodes episodes = episode;

        if (pt == 1) {
            Dialog dialog1D = new Dialog(episodeDetailsActivity);
            Dialog dialog = dialog1D;
            // The window feature has to be requested before setContentView, so it comes first. The
            // dialog is also made non-cancelable, so back presses and outside touches do not close
            // it.
            dialog1D.requestWindowFeature(1);
            ((Dialog) dialog1D).setContentView(R.layout.dialog_bottom_stream);
            ((Dialog) dialog1D).setCancelable(false);
            // The params from ix_2.b are edited below and applied to the window with setAttributes
            // after show().
            WindowManager.LayoutParams layoutParams = ix_2.b(((Dialog) dialog1D).getWindow(), 0);
            WindowManager.LayoutParams lp = layoutParams;
            SdkCallbacks.copyDialogParams2((Dialog) dialog1D, lp);
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            LinearLayout linearLayout_vlc = ((Dialog) dialog1D).findViewById(R.id.vlc);
            LinearLayout linearLayout_mxPlayer = ((Dialog) dialog1D).findViewById(R.id.mxPlayer);
            LinearLayout linearLayout_easyplexPlayer = ((Dialog) dialog1D).findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout_webCast = ((Dialog) dialog1D).findViewById(R.id.webCast);

            // All four rows receive the same index, dialog, episode, stream list and holder, so
            // each row's listener works on the same chosen stream.
            linearLayout_vlc.setOnClickListener(new VlcClickListener(idx, dialog, episodes, myTypedValue, holder));
            linearLayout_mxPlayer.setOnClickListener(new MxPlayerClickListener(idx, dialog, episodes, myTypedValue, holder));
            linearLayout_webCast.setOnClickListener(new WebCastClickListener(idx, dialog, episodes, myTypedValue, holder));
            linearLayout_easyplexPlayer.setOnClickListener(new EpisodeQualityDialogClickListener(idx, dialog, episodes, myTypedValue, holder));

            ((Dialog) dialog1D).show();
            ((Dialog) dialog1D).getWindow().setAttributes(lp);

            View findViewByIdClose = ((Dialog) dialog1D).findViewById(R.id.bt_close);
            findViewByIdClose.setOnClickListener(new DismissDialogClickListener(dialog, 0));
            ((Dialog) dialog1D).show();
            ((Dialog) dialog1D).getWindow().setAttributes(lp);
        } else {
            // Skips the dialog entirely. The elements of streams must be StreamItem, and i must be
            // in range.
            episodeDetailsActivity.launchPlayer(episodes, ((StreamItem) streams.get(i)).url);
        }
    }
}
