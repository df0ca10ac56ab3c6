/*
 * Reflects a watchlist-state response on a featured card. A response of type 1 sets the adapter's
 * inWatchlist flag and shows the in-favorite icon with the added label. Any other type clears the
 * flag and restores the add icon and label. Subscribe, error and completion are no-ops, so a
 * failed call leaves the card unchanged.
 */
package app.ads;

import com.alsavex.alaelnet.R;

import app.binding.layouts.GridItemBinding;
import responses.CommentModel;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class FavoriteStateObserver implements Observer {

    public final FeaturedAdapter.ViewHolder parent;

    public FavoriteStateObserver(FeaturedAdapter.ViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(@NotNull Object result) {
        if (((CommentModel) result).getType() == 1) {
            FeaturedAdapter.ViewHolder viewHolder = parent;
            // inWatchlist sits on the adapter, not the holder, so all cards share it and the last
            // response wins.
            viewHolder.outer.inWatchlist = true;
            GridItemBinding gridItemBinding = viewHolder.binding;
            gridItemBinding.thumbnailIcon.setImageResource(R.drawable.ic_in_favorite);
            gridItemBinding.subtitleText.setText(viewHolder.outer.context.getText(R.string.added_mylist));
        } else {
            FeaturedAdapter.ViewHolder viewHolder2 = parent;
            viewHolder2.outer.inWatchlist = false;
            GridItemBinding gridItemBinding2 = viewHolder2.binding;
            gridItemBinding2.thumbnailIcon.setImageResource(R.drawable.savefav);
            gridItemBinding2.subtitleText.setText(viewHolder2.outer.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onError(@NotNull Throwable error) {}

    @Override
    public final void onComplete() {}
}
