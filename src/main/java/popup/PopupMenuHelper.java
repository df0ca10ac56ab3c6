package popup;

import android.view.MenuItem;

/** A popup menu whose item clicks go to a listener. */
public class PopupMenuHelper {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem item);
    }
}
