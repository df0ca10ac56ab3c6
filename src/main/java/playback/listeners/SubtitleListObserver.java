/*
 * Turns subtitle search results into a dialog of language names. The picked entry's download link
 * becomes the request's subtitle, and the stream is reloaded where it stands. A failed search
 * shows a short error dialog.
 */
package playback.listeners;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.model.remote.SubtitleInfo;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** OpenSubtitles results for an episode: the user picks one and it is loaded into the player. */
public final class SubtitleListObserver implements Observer<List<SubtitleInfo>> {

    public final PlayerActivityInterface activity;

    public SubtitleListObserver(PlayerActivityInterface activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<SubtitleInfo> subtitles) {
        // An empty result shows nothing at all, not even a message.
        if (subtitles.isEmpty()) {
            return;
        }
        // names keeps the order of subtitles, so the dialog's which index picks the same entry
        // from the list.
        String[] names = new String[subtitles.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = subtitles.get(i).getLanguageName();
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            activity.playbackRequest.subtitleUrl = subtitles.get(which).getSubDownloadLink();
            // addMedia reads the new subtitleUrl when it rebuilds the source, and passing the
            // current position lets playback resume where it was.
            activity.player.setMediaSource(activity.addMedia(activity.playbackRequest), activity.player.getCurrentPosition());
            activity.player.prepare();
        }).show();
    }

    @Override
    public void onError(Throwable e) {
        // The error is shown only as a fixed message with an OK button; the stream keeps playing
        // as before.
        new AlertDialog.Builder(activity).setMessage("Subtitle search failed").setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onComplete() {
    }
}
