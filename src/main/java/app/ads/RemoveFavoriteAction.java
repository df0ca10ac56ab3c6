package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;

import io.reactivex.functions.Action;

/** Removes the movie from the local watchlist (run on the io scheduler). */
public final class RemoveFavoriteAction implements Action {
    public final WatchlistObserver observer;
    public final Media media;

    public RemoveFavoriteAction(WatchlistObserver observer, Media media) {
        this.observer = observer;
        this.media = media;
    }

    @Override
    public void run() {
        observer.holder.outer().myListRepository.moviesDao.remove(media.getId(), "movie");
    }
}
