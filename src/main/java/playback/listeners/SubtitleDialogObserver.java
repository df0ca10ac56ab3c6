/*
 * Walks the subtitle search results once and stops at the first entry whose language name equals
 * the wanted one. Its download link goes into the player's request, and the stream is reloaded
 * with it at the current position.
 */
package playback.listeners;

import java.util.List;

import app.model.remote.SubtitleInfo;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** OpenSubtitles results for an episode at start: loads the one in the preferred language. */
public final class SubtitleDialogObserver implements Observer<List<SubtitleInfo>> {

    public final PlayerActivityInterface activity;
    public final String language;

    public SubtitleDialogObserver(PlayerActivityInterface activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<SubtitleInfo> subtitles) {
        // The match is exact and case-sensitive, and language must not be null. With no match or
        // an empty list, playback goes on unchanged.
        for (SubtitleInfo subtitle : subtitles) {
            if (language.equals(subtitle.getLanguageName())) {
                activity.playbackRequest.subtitleUrl = subtitle.getSubDownloadLink();
                // The source is rebuilt from the updated request because addMedia reads
                // subtitleUrl, and passing the current position keeps the viewer's place.
                activity.player.setMediaSource(activity.addMedia(activity.playbackRequest), activity.player.getCurrentPosition());
                activity.player.prepare();
                return;
            }
        }
    }

    /**
     * A failed search is ignored, and the stream plays without this subtitle.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
