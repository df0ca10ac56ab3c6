/*
 * Reacts to a choice in a stream dialog. When the player-choice setting is 1, it opens a bottom
 * sheet of launch options for the chosen stream; otherwise it opens the stream in the details
 * activity at once. Every sheet option gets the same list, position and History. The in-app option
 * also gets the HomeData and Media.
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
import com.alsavex.alaelnet.ui.animes.AnimeDetailsHost;
import com.applovin.impl.ix_2;
import app.settings.SdkCallbacks;
import app.ui.listeners.ButtonClickListener2;
import streams.StreamItem;
import app.model.HomeData;

import java.util.ArrayList;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsHost observer;
    public final HomeData base;
    public final ArrayList stream;
    public final History source;
    public final Media quality;

    public PlayerChoiceListener(AnimeDetailsHost mediaCallback, ArrayList chapterList, History download, HomeData chapter, Media controller) {
        this.observer = mediaCallback;
        stream = chapterList;
        this.source = download;
        this.base = chapter;
        quality = controller;
    }

    @Override
    public void onClick(DialogInterface di, int index) {
        AnimeDetailsHost observer = this.observer;
        // Any value other than 1, including 0, goes straight to openStream in the else branch.
        if (observer.observer.details.settings.getSettings().getPlayerChoice() == 1) {
            AnimeDetailsActivity callback = observer.observer.details;
            History source = this.source;
            final Dialog dialog = new Dialog(callback);
            // Feature 1 is Window.FEATURE_NO_TITLE. With setCancelable(false), back presses and
            // outside taps leave the sheet open, so it closes only through bt_close or an option
            // that dismisses it.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams attr = ix_2.b(dialog.getWindow(), 0);
            SdkCallbacks.copyDialogParams2(dialog, attr);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and is
            // anchored at the bottom. These attributes take effect through setAttributes after
            // show().
            attr.gravity = 80;
            attr.width = -1;
            attr.height = -1;

            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            ArrayList s = stream;
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);

            // The cast option gets no dialog, so the sheet stays open after it launches. The other
            // options receive the dialog so they can dismiss it.
            webCast.setOnClickListener(new CastIntentClickListener(observer, s, index, source));
            vlc.setOnClickListener(new VlcClickListener(observer, s, index, source, dialog));
            mxPlayer.setOnClickListener(new MxPlayerClickListener2(observer, s, index, source, dialog));
            easyplexPlayer.setOnClickListener(new PlayAndCloseClickListener(observer, s, index, source, base, quality, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(attr);

            View bt_close = dialog.findViewById(R.id.bt_close);
            bt_close.setOnClickListener(new ButtonClickListener2(dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(attr);

        } else {
            ArrayList s = stream;
            AnimeDetailsActivity.openStream(observer.observer.details, ((StreamItem) s.get(index)).url, source, base, quality);
        }
    }
}
