/*
 * Receives a stream source from an RxJava stream and looks through its episode stream links for
 * the first one whose language equals the given string. That link's address becomes the subtitle
 * URL of the activity's shared playback request. The player's media source is then rebuilt from
 * that request and prepared again. Errors, completion and subscription are ignored, so a failed
 * lookup leaves playback as it was.
 */
package base;

import app.episode.StreamSource;
import app.model.remote.StreamLink;
import playback.listeners.PlayerActivityInterface;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The anime episode's own subtitles at start: loads the one in the preferred language. */
public final class AnimeSubtitlesObserver implements Observer<StreamSource> {

    public final PlayerActivityInterface activity;
    public final String language;

    public AnimeSubtitlesObserver(PlayerActivityInterface activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(StreamSource source) {
        if (source.getEpisodeStreams() == null) {
            return;
        }
        for (StreamLink link : source.getEpisodeStreams()) {
            // The null check comes first so a link without a language is skipped instead of
            // throwing; the return right after a match means only the first matching link is used.
            if (link.getLang() != null && link.getLang().equals(language)) {
                activity.playbackRequest.subtitleUrl = link.getLink();
                // The current position is passed along with the rebuilt source so playback
                // continues from where it was once the subtitle is attached.
                activity.player.setMediaSource(activity.addMedia(activity.playbackRequest), activity.player.getCurrentPosition());
                activity.player.prepare();
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
