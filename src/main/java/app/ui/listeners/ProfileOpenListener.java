package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.ui.users.UserProfiles;

/** Drawer profile button (the listener it keeps): opens the profiles screen. */
public final class ProfileOpenListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public ProfileOpenListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
    }
}
