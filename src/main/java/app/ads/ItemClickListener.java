/*
 * Dispatches a view click by mode, and the three constructor objects mean different things in each
 * mode. In mode 0 they are a list view holder, a type string and a Media, and the type selects
 * which details activity starts with the media as the "movie" extra. In every other mode they are
 * a shipping click listener, a shipping methods adapter and its item holder, which are passed to
 * ShippingMethodsAdapter.ItemViewHolder.a.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.paypal.pyplcheckout.ui.feature.shipping.adapter.ShippingMethodsAdapter;

// Mode 0 opens the details screen for a media item's type;
// any other mode forwards a shipping method click.
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Mode comes last; the objects must have the runtime types that onClick casts them to for that
     * mode, or the click throws ClassCastException.
     */
    public ItemClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        Object movie = this.third;
        Object type = this.second;

        switch (this.mode) {
            case 0: {
                MediaListAdapter.MediaViewHolder holder = ((MediaListAdapter.MediaViewHolder) first);
                holder.getClass();
                // Throws NullPointerException for a null type, so a missing type fails before the
                // switch.
                type.getClass();
                type = (String) type;
                Media media = (Media) movie;
                MediaListAdapter adapter = holder.adapter;
                Intent intent = null;
                // Only the exact lowercase strings "anime", "movie" and "serie" start an activity.
                // Any other type leaves the click with no effect. The three branches differ only
                // in the target activity class.
                switch ((String) type) {
                    case "anime":
                        intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        break;
                    case "movie":
                        intent = new Intent(adapter.context, MovieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        break;
                    case "serie":
                        intent = new Intent(adapter.context, ValleVoActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        break;
                }
                break;
            }
            default: {
                ShippingMethodsAdapter shippingAdapter = (ShippingMethodsAdapter) type;
                ShippingMethodsAdapter.ItemViewHolder holder = (ShippingMethodsAdapter.ItemViewHolder) movie;
                ShippingMethodsAdapter.ItemViewHolder.a((ShippingMethodsAdapter.ShippingMethodsAdapterClickListener) first, shippingAdapter, holder, view);
                break;
            }
        }

    }
}
