/*
 * Updates a featured item's watchlist button from a status response. Type 1 marks the adapter as
 * in the watchlist and shows the added label with the filled icon; any other type clears the flag
 * and restores the add label and save icon. The flag lives on the adapter, so every holder of that
 * adapter shares it.
 */
package app.ads;

import com.alsavex.alaelnet.R;
import responses.CommentModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class FavoriteStatusObserver implements Observer {
    public final FeaturedAdapter.ViewHolder owner;

    public FavoriteStatusObserver(FeaturedAdapter.ViewHolder viewHolder) {
        this.owner = viewHolder;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The response's getType() value is read as the watchlist status.
        int statusCode = ((CommentModel) obj).getType();
        if (statusCode == 1) {
            this.owner.adapter.inWatchlist = true;
            this.owner.binding.subtitleText.setText(this.owner.adapter.context.getText(R.string.added_mylist));
            this.owner.binding.thumbnailIcon.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        // Any value other than 1 is treated as not in the list.
        this.owner.adapter.inWatchlist = false;
        this.owner.binding.thumbnailIcon.setImageResource(R.drawable.savefav);
        this.owner.binding.subtitleText.setText(this.owner.adapter.context.getText(R.string.add_to_my_list_player));
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
