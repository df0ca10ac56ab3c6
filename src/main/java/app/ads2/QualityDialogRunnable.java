/*
 * Presents the resolved stream qualities for a StreamLink. With a non-empty list it either shows a
 * themed dialog whose rows are wired to QualityClickListener, or, when useDialog is false, plays
 * the first entry directly through StreamHolder.playSource. A null or empty list shows a short
 * toast instead.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import streams.StreamItem;
import app.model.stream.StreamLink;

import com.alsavex.alaelnet.R;

import java.util.ArrayList;

public final class QualityDialogRunnable implements Runnable {

    public final ArrayList sources;
    public final SourcesCallback host;
    public final StreamLink media;
    public final boolean useDialog;

    public QualityDialogRunnable(SourcesCallback value, ArrayList value2, boolean useDialog, StreamLink media) {
        this.host = value;
        this.sources = value2;
        this.useDialog = useDialog;
        this.media = media;
    }

    @Override
    public void run() {
        if (sources != null && !sources.isEmpty()) {
            if (useDialog) {
                // Labels are filled in list order so that row i resolves to sources.get(i) in
                // QualityClickListener. For example, three items give rows 0, 1 and 2.
                CharSequence[] cs = new CharSequence[sources.size()];

                for (int i = 0; i < sources.size(); i++) {
                    StreamItem source = (StreamItem) sources.get(i);
                    cs[i] = source.quality;
                }

                AlertDialog.Builder b = new AlertDialog.Builder(host.holder.outer.context, R.style.MyAlertDialogTheme);
                b.setTitle(host.holder.outer.context.getString(R.string.select_qualities));
                b.setCancelable(true);

                b.setItems(cs, new QualityClickListener(host, media, sources));
                b.show();

            } else {
                // Without the dialog the first entry is played, whatever its quality label.
                StreamItem source = (StreamItem) sources.get(0);
                String link = source.url;
                StreamSection.StreamHolder.playSource(host.holder, media, link);
            }
        } else {
            Toast.makeText(host.holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }
}
