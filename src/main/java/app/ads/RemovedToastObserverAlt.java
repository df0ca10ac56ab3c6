package app.ads;

import android.widget.Toast;

import model.StatusResult;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the removal toast when the server call succeeds.
 */
public final class RemovedToastObserverAlt implements fu.j_2 {

    public final FeaturedAdapter.ViewHolder holder;

    public RemovedToastObserverAlt(final FeaturedAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull final Object o) {
        // The status is not inspected, so any successful response shows the toast.
        StatusResult result = (StatusResult) o;
        Toast.makeText(holder.outer().context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(@NotNull final gu.b_2 d) {}

    @Override
    public void onComplete() {}

    /**
     * Errors are ignored, and no toast is shown.
     */
    @Override
    public void onError(@NotNull final Throwable e) {}
}
