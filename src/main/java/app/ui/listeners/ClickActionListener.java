/*
 * Forwards each click to a new ProfileOpenListener of kind 0 on the same fragment, so the profiles
 * screen opens through that listener's path.
 */
package app.ui.listeners;

import android.view.View;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;

/** Drawer profile button of a signed-in user: opens the profiles screen. */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;
    public final UserAuthInfo info;

    public ClickActionListener(HomeFragment2 fragment, UserAuthInfo info, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        new ProfileOpenListener(fragment, 0).onClick(view);
    }
}
