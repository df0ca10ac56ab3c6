package app.ads;

import android.view.View;
import android.widget.Toast;

import app.data.ContentRepository;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Animes;
import com.alsavex.alaelnet.data.model.featureds.Featured;

/**
 * Toggles the featured title in the watchlist. It uses the local list when sync is off or nobody
 * is signed in, and the remote API otherwise.
 */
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
        if (adapter.appConfig.getSettings().getSyncWatchlist() != 1 || adapter.loginState.getAuthInfo().getToken() == null) {
            // The same id string fills both of the first two Animes arguments.
            String id = String.valueOf(this.featured.getId());
            adapter.anime = new Animes(id, id, this.featured.getPosterPath(), this.featured.getTitle());
            ContentRepository contentRepository = adapter.myListRepository;
            // The id must print as a whole number, or parseInt throws before anything changes.
            int parseInt = Integer.parseInt(String.valueOf(this.featured.getId()));
            // The local favourites table alone decides whether this tap removes or adds.
            boolean inList = contentRepository.favoriteDao.hasFavorite(parseInt);
            gu.a_2 disposables = adapter.disposables;
            if (inList) {
                w20.a_2.a.f("Removed From Watchlist", new Object[0]);
                // The icon, label and toast update right after the work is subscribed, not when it
                // finishes.
                disposables.c(new mu.a_2(new com.amazon.aps.ads.activity.a_2(viewHolder)).d(xu.a_2.b).a());
                viewHolder.binding.favoriteIcon.setImageResource(R.drawable.savefav);
                viewHolder.binding.favoriteLabel.setText(adapter.context.getText(R.string.add_to_my_list_player));
                Toast.makeText(adapter.context, "Removed From Watchlist", 0).show();
                return;
            }
            w20.a_2.a.f("Added To Watchlist", new Object[0]);
            disposables.c(new mu.a_2(new com.google.android.exoplayer2.analytics.c_2(viewHolder, 2)).d(xu.a_2.b).a());
            viewHolder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            viewHolder.binding.favoriteLabel.setText(adapter.context.getText(R.string.added_mylist));
            Toast.makeText(adapter.context, "Added To Watchlist", 0).show();
        } else if (adapter.inWatchlist) {
            com.applovin.impl.sdk.ad.k_2.b(adapter.remoteRepository.api.removeFromWatchlist(String.valueOf(this.featured.getId())).g(xu.a_2.b)).c(new WatchlistRemoveObserver(viewHolder));
            viewHolder.binding.favoriteIcon.setImageResource(R.drawable.savefav);
            viewHolder.binding.favoriteLabel.setText(adapter.context.getText(R.string.add_to_my_list_player));
        } else {
            w20.a_2.a.f("Added To Watchlist", new Object[0]);
            com.applovin.impl.sdk.ad.k_2.b(adapter.remoteRepository.api.addToWatchlist(String.valueOf(this.featured.getId())).g(xu.a_2.b)).c(new IronSourceRewardListener(viewHolder));
            viewHolder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            viewHolder.binding.favoriteLabel.setText(adapter.context.getText(R.string.added_mylist));
        }
    }
}
