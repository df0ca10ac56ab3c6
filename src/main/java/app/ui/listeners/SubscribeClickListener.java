package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

/** Drawer subscribe button (shown to a signed-in account without a subscription): opens settings, where the plans are, as the go-pro buttons do. */
public final class SubscribeClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public SubscribeClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
    }
}
