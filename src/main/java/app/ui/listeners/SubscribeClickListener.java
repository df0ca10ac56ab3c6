package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.ui.login.LoginActivity;

/** Drawer subscribe button: opens the login screen, where a plan is chosen after signing in. */
public final class SubscribeClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public SubscribeClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
    }
}
