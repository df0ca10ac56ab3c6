/*
 * RxJava observer with two modes chosen by the constructor. For a featured row it receives the
 * movie and toggles its watchlist entry. In online mode this goes through the API, with the
 * adapter's inWatchlist flag choosing remove or add; in local mode it goes through the movies
 * table. The icon, my-list text and toast change at once, without waiting for the result. For a
 * streaming row it only shows a removal toast and ignores errors.
 */
package app.ads;

import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.featureds.Featured;

import app.binding.layouts.GridItemBinding;
import repository.ContentRepository;
import repository.AuthRepository;
import app.ui.DialogHelper;

import org.jetbrains.annotations.NotNull;
import responses.CommentModel;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class WatchlistObserver implements Observer {

    public final FeaturedAdapter.ViewHolder holder;
    public final Featured featured;
    /**
     * Set only by the streaming-row constructor; its being non-null selects the streaming
     * behaviour in onNext and onError.
     */
    public final StreamingItemHolder owner;
    /** The featured row's holder, under the name the add observer reads it by. */
    public final FeaturedAdapter.ViewHolder viewHolder;

    /**
     * Featured-row kind; holder and viewHolder are the same object.
     */
    public WatchlistObserver(FeaturedAdapter.ViewHolder holder, Featured featured) {
        this.holder = holder;
        this.featured = featured;
        this.owner = null;
        this.viewHolder = holder;
    }

    /**
     * Streaming-row kind: only shows the toast for the server result, and ignores errors.
     */
    public WatchlistObserver(StreamingItemHolder owner) {
        this.holder = null;
        this.featured = null;
        this.owner = owner;
        this.viewHolder = null;
    }

    @Override
    public void onNext(Object t) {
        if (owner != null) {
            CommentModel response = (CommentModel) t;

            // The adapter context is reached through the streaming holder's host field, and the
            // toast text is fixed.
            Toast.makeText(owner.holder.host.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            return;
        }
        // In featured mode the emitted value must be a Media; another type throws
        // ClassCastException.
        Media media = (Media) t;
        FeaturedAdapter.ViewHolder holder = this.holder;
        int favoriteOnline = holder.outer().appConfig.getSettings().getFavoriteOnline();
        GridItemBinding binding = holder.binding;
        FeaturedAdapter adapter = holder.outer();
        Featured featured = this.featured;
        // Online mode needs favoriteOnline 1 and an access token; getToken() is assumed non-null.
        // Only the movie favorite endpoints are called here.
        if (favoriteOnline == 1 && adapter.loginState.getToken().getAccessToken() != null) {
            if (adapter.inWatchlist) {
                AuthRepository remote = adapter.remoteRepository;
                String id = String.valueOf(featured.getMediaId());
                // The icon switches to not-saved at once, before the server answers;
                // RemovedToastObserver only reports the outcome.
                remote.apiService.removeMovieFromFavorites(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemovedToastObserver(holder));
                binding.thumbnailIcon.setImageResource(R.drawable.savefav);
            } else {
                Object[] args = new Object[0];
                Timber.d("Added To Watchlist", args);
                AuthRepository remote = adapter.remoteRepository;
                String id = String.valueOf(featured.getMediaId());
                // WatchlistAddObserver receives this observer and reaches the row through its
                // viewHolder field.
                remote.apiService.addMovieToFavorites(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(this));
                binding.thumbnailIcon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            ContentRepository repository = adapter.myListRepository;
            int mediaId = Integer.parseInt(String.valueOf(featured.getMediaId()));
            // The local movies table, read on the calling thread, decides between remove and add.
            // The media id must be numeric text.
            boolean inWatchlist = repository.moviesDao.hasMovie(mediaId);
            CompositeDisposable disposables = adapter.disposables;
            if (inWatchlist) {
                Object[] args = new Object[0];
                Timber.d("Removed From Watchlist", args);
                RemoveFavoriteAction removeAction = new RemoveFavoriteAction(this, media);
                // The removal runs on the io scheduler and is kept in the adapter's disposables.
                // The icon, text and toast change without waiting for it to finish.
                disposables.add(Completable.fromAction(removeAction).subscribeOn(Schedulers.io()).subscribe());
                binding.thumbnailIcon.setImageResource(R.drawable.savefav);
                CharSequence text = adapter.context.getText(R.string.add_to_my_list_player);
                binding.subtitleText.setText(text);
                Toast.makeText(adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                Object[] args = new Object[0];
                Timber.d("Added To Watchlist", args);
                com.google.firebase.messaging.a_2 addAction = new com.google.firebase.messaging.a_2(this, media);
                // The add action built above also runs on io and is kept in the adapter's
                // disposables.
                disposables.add(Completable.fromAction(addAction).subscribeOn(Schedulers.io()).subscribe());
                binding.thumbnailIcon.setImageResource(R.drawable.ic_in_favorite);
                CharSequence text = adapter.context.getText(R.string.added_mylist);
                binding.subtitleText.setText(text);
                Toast.makeText(adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // Errors on the streaming-row kind are ignored; featured-row errors show the error dialog
        // on the adapter context.
        if (owner != null) {
            return;
        }
        DialogHelper.showError(holder.outer().context);
    }
}
