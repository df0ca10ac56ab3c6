/*
 * Takes a subtitle search result list from an RxJava stream and, without asking the user, puts the
 * first entry's download link into the activity's shared playback request. The media source is
 * then rebuilt at the current position and the player is prepared. An empty list or an error
 * leaves playback as it is.
 */
package base;

import java.util.List;

import app.model.remote.SubtitleInfo;
import playback.listeners.PlayerActivityInterface;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** OpenSubtitles results for a movie at start: the first result is loaded into the player. */
public final class OpenSubsMovieObserver implements Observer<List<SubtitleInfo>> {

    public final PlayerActivityInterface activity;

    public OpenSubsMovieObserver(PlayerActivityInterface activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<SubtitleInfo> subtitles) {
        // Only the entry at index 0 is used, so the order of the result list decides which
        // subtitle is loaded.
        if (!subtitles.isEmpty()) {
            activity.playbackRequest.subtitleUrl = subtitles.get(0).getSubDownloadLink();
            activity.player.setMediaSource(activity.addMedia(activity.playbackRequest), activity.player.getCurrentPosition());
            activity.player.prepare();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
