/*
 * Handles the resolved qualities for media started from a RelatedPlaybackScreen. Several qualities
 * become a cancellable, themed dialog of their labels, and taps go to QualityDialogClickListener2.
 * A single result plays the first URL straight away through playMedia. A null list with several
 * qualities reported, or a resolver error, only shows a toast.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.ArrayList;

import resolver.QualityDialog;
import streams.StreamItem;

public final class QualityCallback implements QualityDialog.LinksCallback {

    public final RelatedPlaybackScreen host;
    public final Media media;

    public QualityCallback(RelatedPlaybackScreen host, Media media) {
        this.host= host;
        this.media= media;
    }

    @Override
    public void onLinksLoaded(ArrayList qualities, boolean hasMultiple) {
        RelatedPlaybackScreen h= host;
        Media media_= media;
        if (hasMultiple) {
            if (qualities != null) {
                int size= qualities.size();
                CharSequence[] labels= new CharSequence[size];
                int i= 0;
                int total= qualities.size();
                // total is re-read on each pass, but labels keeps the size taken before the loop,
                // so entries past a shrunk list stay null.
                while (i < total) {
                    labels[i]= ((StreamItem)qualities.get(i)).quality;
                    i++;
                    total= qualities.size();
                }
                AlertDialog.Builder dialogBuilder= new AlertDialog.Builder(h.context, R.style.MyAlertDialogTheme);
                String title= h.context.getString(R.string.select_qualities);
                dialogBuilder.setTitle(title);
                dialogBuilder.setCancelable(true);
                QualityDialogClickListener2 listener= new QualityDialogClickListener2(this, media_, qualities);
                dialogBuilder.setItems(labels, listener);
                dialogBuilder.show();
            } else {
                Toast.makeText(h.context, "NULL", 0).show();
            }
        } else {
            // The single-quality path plays index 0, however many entries the list holds.
            String link= ((StreamItem)qualities.get(0)).url;
            h.playMedia(media_, link);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(host.context, "Error", 0).show();
    }
}
