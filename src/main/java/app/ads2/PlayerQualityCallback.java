/*
 * Receives the result of resolving a stream link tapped in the subtitle list and switches the
 * player to it. When the resolver reports several qualities, their labels fill a themed,
 * cancellable dialog whose choices go to a SourceSelectionClickListener holding the same list and
 * link. With a single result, a new PlaybackRequestFactory is built from the player's current item
 * plus the first quality's URL, stored on the adapter and passed to resumePlayback. Resolver
 * errors show a toast.
 */
package app.ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads.SourceSelectionClickListener;
import resolver.QualityDialog;
import playback.PlaybackRequestFactory;
import app.model.stream.StreamLink;
import streams.StreamItem;

public final class PlayerQualityCallback implements QualityDialog.LinksCallback {

    public final SubtitleAdapter.SubtitleViewHolder host;
    public final StreamLink streamLink;

    public PlayerQualityCallback(SubtitleAdapter.SubtitleViewHolder host, StreamLink streamLink) {
        this.host= host;
        this.streamLink= streamLink;
    }

    @Override
    public void onLinksLoaded(ArrayList qualities, boolean hasMultiple) {
        SubtitleAdapter.SubtitleViewHolder h= host;
        StreamLink link= streamLink;
        if (hasMultiple) {
            if (qualities != null) {
                int size= qualities.size();
                CharSequence[] labels= new CharSequence[size];
                int i= 0;
                int total= qualities.size();
                // The bound is re-read after each item, but labels keeps the length read before
                // the loop, so if the list shrank, the trailing labels stay null.
                while (i < total) {
                    labels[i]= ((StreamItem)qualities.get(i)).quality;
                    i++;
                    total= qualities.size();
                }
                AlertDialog.Builder dialogBuilder= new AlertDialog.Builder(h.getAdapter().context, R.style.MyAlertDialogTheme);
                String title= h.getAdapter().context.getString(R.string.select_qualities);
                dialogBuilder.setTitle(title);
                dialogBuilder.setCancelable(true);
                SourceSelectionClickListener listener= new SourceSelectionClickListener(this, qualities, link, 1);
                dialogBuilder.setItems(labels, listener);
                dialogBuilder.show();
            } else {
                // Several qualities were reported but no list was given, so only a toast appears;
                // no dialog opens and playback does not change.
                Toast.makeText(h.getAdapter().context, "NULL", 0).show();
            }
        } else {
            // On the single-result path, metadata is read through the player activity's model
            // holder, so the adapter's context must be an EasyPlexMainPlayer or these casts throw
            // ClassCastException.
            String title= ((EasyPlexMainPlayer) h.getAdapter().context).getModelHolder().getTitle();
            SubtitleAdapter adapter= h.getAdapter();
            String path= ((EasyPlexMainPlayer) adapter.context).getModelHolder().getPath();
            String lang= ((EasyPlexMainPlayer) adapter.context).getModelHolder().getLanguage();
            // The value stored as backdrop is the playback state's media number.
            String backdrop= ((EasyPlexMainPlayer) adapter.context).getPlaybackState().getMediaNumber();
            String resolution= ((EasyPlexMainPlayer) adapter.context).getModelHolder().getResolution();
            String firstQuality= ((StreamItem)qualities.get(0)).url;
            // Title, language, path, backdrop and resolution come from the player's current item,
            // and the URL is the first extracted quality. HLS and DRM values come from the tapped
            // link.
            adapter.mediaInfo= PlaybackRequestFactory.create(title, null, lang, path, resolution, firstQuality, backdrop, null,
                    null, null, null, null, null, null, null, null, null, link.getHls(), null, null, 0, 0,
                    null, null, 0.0f, link.getDrmUuid(), link.getDrmLicenceUri(), link.getDrm());
            SubtitleAdapter a= h.getAdapter();
            EasyPlexMainPlayer p= (EasyPlexMainPlayer) a.context;
            // mediaInfo is written to the adapter before this call, so the adapter keeps the
            // request last sent to the player.
            p.resumePlayback(a.mediaInfo);
            ((EasyPlexMainPlayer) h.getAdapter().player).hideCastView();
        }
    }

    @Override
    public void onError() {
        Toast.makeText(host.getAdapter().context, "Error", 0).show();
    }
}
