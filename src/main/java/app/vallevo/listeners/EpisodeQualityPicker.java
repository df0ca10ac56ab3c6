/*
 * Receives the resolved stream links for one episode and decides how to play them in
 * EpisodeDetailsActivity. When several qualities exist it shows a list dialog, and the selection
 * goes to QualityPickerClickListener. Otherwise, if the settings ask for a player chooser, it
 * shows a full-screen bottom dialog; each player option there gets its own click listener sharing
 * the same dialog, episode and links. Failing both, it plays the first link directly. onError only
 * shows a toast.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.alsavex.alaelnet.ui.streaming.DialogActionClickListener;
import com.applovin.impl.ix_2;

import java.util.ArrayList;

import resolver.QualityDialog;
import streams.StreamItem;
import app.settings.SdkCallbacks;
import app.ui.listeners.CloseDialogClickListener;

public final class EpisodeQualityPicker implements QualityDialog.LinksCallback {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeQualityPicker(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onLinksLoaded(ArrayList<StreamItem> arrayList, boolean multipleQualities) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes latestEpisodes = this.episode;
        // With multipleQualities true the qualities are listed by label. A null list only shows a short "NULL"
        // toast.
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels are copied in list order, so dialog row i maps back to arrayList.get(i).
                // For example, three links give three rows, indices 0 to 2.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                int i = 0;
                while (i < arrayList.size()) {
                    int i2 = i + 1;
                    charSequenceArr[i] = arrayList.get(i).quality;
                    i = i2;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(episodeDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeDetailsActivity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityPickerClickListener(this, arrayList, latestEpisodes));
                builder.show();
                return;
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(episodeDetailsActivity, "NULL", 0).show();
            return;
        }
        // Only a player-chooser value of 1 shows the dialog. Any other value falls through to
        // direct playback of the first link, so the list must hold at least one item.
        if (episodeDetailsActivity.settings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(episodeDetailsActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
            SdkCallbacks.copyWindowAttributes(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
            // and is anchored at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout builtInPlayerOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastOption = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Every option's listener receives the same dialog, episode and link list; the
            // mxPlayer row uses the shared DialogActionClickListener with a final argument of 1.
            vlcOption.setOnClickListener(new EpisodeDownloadClickListener2(dialog, latestEpisodes, arrayList, this));
            mxPlayerOption.setOnClickListener(new DialogActionClickListener(this, arrayList, latestEpisodes, dialog, 1));
            webCastOption.setOnClickListener(new WebCastClickListener(dialog, latestEpisodes, arrayList, this));
            builtInPlayerOption.setOnClickListener(new EasyplexClickListener(dialog, latestEpisodes, arrayList, this));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        episodeDetailsActivity.launchPlayer(latestEpisodes, arrayList.get(0).url);
    }

    /**
     * Any failure to resolve links ends in a short generic "Error" toast, with no retry.
     */
    @Override
    public final void onError() {
        Toast.makeText(this.activity, "Error", 0).show();
    }
}
