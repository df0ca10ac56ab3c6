/*
 * Takes series details from an RxJava stream and first hides the media panel's retry button. It
 * then replaces the names held by the cast list's adapter with the cast names, in order, and
 * redraws the list. An error shows the retry button instead.
 */
package base;

import android.view.View;

import adapters.CastAdapter;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.credits.Cast;
import playback.listeners.PlayerActivityInterface;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Series details for the player's media panel: fills the cast list; a failure shows the retry button. */
public final class SerieDetailsObserver implements Observer<Media> {

    public final PlayerActivityInterface activity;

    public SerieDetailsObserver(PlayerActivityInterface activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        activity.binding.mediaRetry.setVisibility(View.GONE);
        CastAdapter castAdapter = (CastAdapter) activity.binding.castList.getAdapter();
        // Nothing is redrawn when the list has no adapter yet or the details carry no cast; the
        // retry button stays hidden either way, since that step ran first.
        if (castAdapter == null || media.getCast() == null) {
            return;
        }
        // Clearing before refilling means a second result replaces the first instead of being
        // appended to it.
        castAdapter.names.clear();
        for (Cast cast : media.getCast()) {
            castAdapter.names.add(cast.getName());
        }
        castAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.mediaRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
