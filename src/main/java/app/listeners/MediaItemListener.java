package app.listeners;

import android.content.Context;

/**
 * A media list whose rows open the details screen matching each title's type through the context.
 */
public class MediaItemListener {
    public Context context;
}
