package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

/** Drawer options: opens the settings screen. */
public final class OptionsClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public OptionsClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
    }
}
