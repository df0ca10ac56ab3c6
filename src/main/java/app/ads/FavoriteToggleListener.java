/*
 * Toggles a featured title in the user's watchlist when its favorite button is clicked, keeping
 * the button icon and label in step. When watchlist sync is off or no access token exists,
 * membership is checked in the local favorites DAO. The add or remove then runs as a Completable
 * on the IO scheduler, tracked by the adapter's CompositeDisposable. Otherwise the adapter's
 * inWatchlist flag picks a remote add or remove call, whose result goes to a toast observer. All
 * shared state is reached through the view holder's adapter: config, login state, repositories,
 * context and disposables.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import repository.ContentRepository;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Animes;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final FeaturedAdapter.ViewHolder holder;
    public final Featured featured;

    public FavoriteToggleListener(FeaturedAdapter.ViewHolder holder, Featured featured) {
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.ViewHolder viewHolder = this.holder;
        FeaturedAdapter adapter = viewHolder.adapter;
        // Without sync or without a signed-in user the local list is used, otherwise the remote one
        if (adapter.appConfig.getSettings().getSyncWatchlist() != 1 || adapter.loginState.getToken().getAccessToken() == null) {
            String id = String.valueOf(this.featured.getId());
            // The featured id is used as both the first and the second constructor argument. The
            // entity is kept on the adapter rather than passed to the actions below.
            adapter.anime = new Animes(id, id, this.featured.getPosterPath(), this.featured.getTitle());
            ContentRepository contentRepository = adapter.myListRepository;
            // The id is converted to text and back to an int. A null id becomes "null" through
            // String.valueOf, and parseInt then throws NumberFormatException.
            int parseInt = Integer.parseInt(String.valueOf(this.featured.getId()));
            // This DAO query runs on the calling thread, which is the main thread during a click,
            // unlike the writes below.
            boolean inList = contentRepository.favoritesDao.hasFavorite(parseInt);
            CompositeDisposable disposables = adapter.disposables;
            if (inList) {
                Timber.d("Removed From Watchlist", new Object[0]);
                disposables.add(Completable.fromAction(new com.amazon.aps.ads.activity.a_2(viewHolder)).subscribeOn(Schedulers.io()).subscribe());
                viewHolder.binding.favoriteIcon.setImageResource(R.drawable.savefav);
                viewHolder.binding.favoriteLabel.setText(adapter.context.getText(R.string.add_to_my_list_player));
                // The icon, label and toast change immediately, before the background removal has
                // run; the return skips the add path.
                Toast.makeText(adapter.context, "Removed From Watchlist", 0).show();
                return;
            }
            Timber.d("Added To Watchlist", new Object[0]);
            disposables.add(Completable.fromAction(new com.google.android.exoplayer2.analytics.c_2(viewHolder, 2)).subscribeOn(Schedulers.io()).subscribe());
            viewHolder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            viewHolder.binding.favoriteLabel.setText(adapter.context.getText(R.string.added_mylist));
            Toast.makeText(adapter.context, "Added To Watchlist", 0).show();
        } else if (adapter.inWatchlist) {
            com.applovin.impl.sdk.ad.k_2.b(adapter.remoteRepository.apiService.removeAnimeFavorite(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io())).subscribe(new RemovedToastObserverAlt(viewHolder));
            viewHolder.binding.favoriteIcon.setImageResource(R.drawable.savefav);
            viewHolder.binding.favoriteLabel.setText(adapter.context.getText(R.string.add_to_my_list_player));
        } else {
            Timber.d("Added To Watchlist", new Object[0]);
            com.applovin.impl.sdk.ad.k_2.b(adapter.remoteRepository.apiService.addAnimeToFavorites(String.valueOf(this.featured.getId())).subscribeOn(Schedulers.io())).subscribe(new AddedToastObserver(viewHolder));
            viewHolder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            viewHolder.binding.favoriteLabel.setText(adapter.context.getText(R.string.added_mylist));
        }
    }
}
