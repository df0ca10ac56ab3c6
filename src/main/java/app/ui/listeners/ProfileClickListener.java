package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

/** Drawer profile button: opens the settings screen, where the account is managed. */
public final class ProfileClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public ProfileClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
    }
}
