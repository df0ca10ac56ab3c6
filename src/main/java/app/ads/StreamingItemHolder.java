package app.ads;

/**
 * A streaming row of the featured slider, as its watchlist callbacks see it: the row's holder.
 */
public final class StreamingItemHolder {
    public final FeaturedAdapter.ViewHolder holder;

    public StreamingItemHolder(FeaturedAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
