package app.ads;

import android.content.Context;

/**
 * A media list whose rows toast the title on a long click and open the details screens on a click;
 * its listeners read the context.
 */
public class MovieListAdapter {
    public Context context;
}
