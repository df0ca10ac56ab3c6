/*
 * Receives the extracted stream links for a media item and turns them into playback through the
 * owning SourceFetchObserver's activity. In the multiple-quality path it builds one label per link
 * and passes the tapped index to StreamSourceChooserListener, together with the link source,
 * history and media. In the single path it calls startPlayerWithKey on element 0 with the same
 * history, link source and media.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.ArrayList;

import app.model.HomeData;
import app.ui.AppUtils;
import resolver.QualityDialog;
import streams.StreamItem;
import timber.log.Timber;

/**
 * Receives the extracted links. When multipleQualities is true the user picks a quality; otherwise the first link
 * plays without a picker.
 */
public final class QualitySelectionCallback2 implements QualityDialog.LinksCallback {
    public final SourceFetchObserver owner;
    private final HomeData linkSource;
    private final History history;
    private final Media media;

    public QualitySelectionCallback2(SourceFetchObserver sourceFetchObserver, HomeData linkSource, History history, Media media) {
        this.owner = sourceFetchObserver;
        this.linkSource = linkSource;
        this.history = history;
        this.media = media;
    }

    @Override
    @SuppressLint({"SuspiciousIndentation"})
    public void onLinksLoaded(ArrayList<StreamItem> arrayList, boolean multipleQualities) {
        int i = 0;
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels are built in list order, so the index returned by a tap matches
                // arrayList; with labels ["720p", "1080p"], tapping the second label selects the
                // second StreamItem.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.activity.getString(R.string.select_qualities));
                // Because the dialog is cancelable, the user can close it without choosing, and
                // then nothing plays.
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new StreamSourceChooserListener(this,linkSource, arrayList,history,media));
                builder.show();
                return;
            }
            // A null list with multipleQualities true only shows "NULL"; nothing plays.
            StringBuilder sb = new StringBuilder();
            sb.append("NULL");
            AppUtils.showMessage(owner.activity, sb.toString());
            return;
        }
        // When multipleQualities is false, arrayList must be non-null and non-empty, or this throws.
        owner.activity.startPlayerWithKey(owner.activity, arrayList.get(0).url,history,linkSource,media);
        Timber.d("URL IS :%s", new Object[]{arrayList.get(0).url});
    }

    @Override
    public void onError() {
        // Any extraction failure only shows a generic "Error" message through the application
        // context; nothing is retried.
        AppUtils.showMessage(owner.activity.getApplicationContext(), "Error");
    }
}
