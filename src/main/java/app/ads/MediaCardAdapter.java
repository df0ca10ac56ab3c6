package app.ads;

import android.content.Context;

/**
 * A media card list; DetailsClickListener opens the details screen of a card's type through the
 * adapter's context.
 */
public class MediaCardAdapter {
    public Context context;

    public final class ViewHolder {
        public final MediaCardAdapter adapter = MediaCardAdapter.this;
    }
}
