/*
 * Dialog click listener for the quality picker built by QualityCallback. The tapped row index
 * picks the same index in the qualities list, and that URL is played with the stored media through
 * the callback's RelatedPlaybackScreen. For example, tapping the second label plays
 * qualities.get(1).url.
 */
package app.ads2;

import android.content.DialogInterface;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.ArrayList;

import streams.StreamItem;

public final class QualityDialogClickListener2 implements DialogInterface.OnClickListener {

    public final QualityCallback callback;
    public final Media media;
    public final ArrayList qualities;

    public QualityDialogClickListener2(QualityCallback callback, Media media, ArrayList qualities) {
        this.callback= callback;
        this.media= media;
        this.qualities= qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualityCallback cb= callback;
        String link= ((StreamItem)qualities.get(which)).url;
        cb.host.playMedia(media, link);
    }
}
