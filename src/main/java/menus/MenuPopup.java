package menus;

import android.view.MenuItem;

/** A popup menu whose item clicks go to a listener. */
public class MenuPopup {

    public interface MenuItemListener {
        void onMenuItemClick(MenuItem menuItem);
    }
}
