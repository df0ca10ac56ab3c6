package action;

import android.content.Context;

/** The action entries, bound to the application context. */
public class ActionEntries {

    public final Context context;

    public ActionEntries(Context context) {
        this.context = context;
    }
}
