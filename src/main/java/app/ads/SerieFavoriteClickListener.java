/*
 * Toggles a featured serie in the watchlist, either on the server or in the local series table,
 * and updates the icon, label and toast at once without waiting for the write. The online path
 * needs favoriteOnline 1 and a non-null access token; the adapter's inWatchlist flag then chooses
 * add or remove. Otherwise a Series built from the featured item is stored on the adapter, and
 * hasSerie on the local DAO chooses. Local writes run on the io scheduler and are added to the
 * adapter's disposables.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.data.model.featureds.Featured;

import app.ui.listeners.MultiListener;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * Kind 0: toggles the featured serie in the watchlist. Online favorites with a token go to the
 * server, choosing by the adapter's inWatchlist flag; otherwise the local table decides.
 */
public final class SerieFavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final FeaturedAdapter.ViewHolder holder;
    public final Featured featured;

    public SerieFavoriteClickListener(int kind, FeaturedAdapter.ViewHolder holder, Featured featured) {
        this.kind = kind;
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter adapter = holder.adapter;
        // The media id as a string serves both paths; the local path parses it back to int, so a
        // non-numeric id throws NumberFormatException there.
        String id = String.valueOf(featured.getMediaId());
        // getToken() must not return null; only its access token is checked.
        if (adapter.appConfig.getSettings().getFavoriteOnline() == 1 && adapter.loginState.getToken().getAccessToken() != null) {
            // inWatchlist is on the adapter, so every row of that adapter reads and flips the same
            // flag, and it is flipped as soon as the request is sent.
            if (adapter.inWatchlist) {
                // The remove result goes to RemovedToastObserverAlt. The add below discards both
                // its result and its error, so the UI shows the new state even if that call fails.
                com.applovin.impl.sdk.ad.k_2.b(adapter.remoteRepository.apiService.removeSerieFromFavorites(id).subscribeOn(Schedulers.io())).subscribe(new RemovedToastObserverAlt(holder));
                adapter.inWatchlist = false;
                holder.binding.favoriteIcon.setImageResource(R.drawable.savefav);
                holder.binding.favoriteLabel.setText(adapter.context.getText(R.string.add_to_my_list_player));
            } else {
                com.applovin.impl.sdk.ad.k_2.b(adapter.remoteRepository.apiService.addSerieToFavorites(id).subscribeOn(Schedulers.io())).subscribe(result -> { }, throwable -> { });
                adapter.inWatchlist = true;
                holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                holder.binding.favoriteLabel.setText(adapter.context.getText(R.string.added_mylist));
                Toast.makeText(adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The Series gets the id in both of its first two fields, then the poster path and the
        // title.
        adapter.series = new Series(id, id, featured.getPosterPath(), featured.getTitle());
        ContentRepository repository = adapter.myListRepository;
        // hasSerie runs on the calling thread, unlike the removal and the add, which are deferred
        // to io.
        if (repository.seriesDao.hasSerie(Integer.parseInt(id))) {
            // This Series is captured in a local variable, so the deferred removal keeps it even
            // if a later click replaces adapter.series.
            Series series = adapter.series;
            adapter.disposables.add(Completable.fromAction(() -> repository.removeSeries(series)).subscribeOn(Schedulers.io()).subscribe());
            holder.binding.favoriteIcon.setImageResource(R.drawable.savefav);
            holder.binding.favoriteLabel.setText(adapter.context.getText(R.string.add_to_my_list_player));
            Toast.makeText(adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            // The add is handed to MultiListener with the holder and code 4, and runs on the io
            // scheduler.
            adapter.disposables.add(Completable.fromAction(new MultiListener(holder, 4)).subscribeOn(Schedulers.io()).subscribe());
            holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            holder.binding.favoriteLabel.setText(adapter.context.getText(R.string.added_mylist));
            Toast.makeText(adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
