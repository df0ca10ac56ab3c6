package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.ui.splash.SplashActivity;

/** Email verification dialog "restart": starts the app again from the splash screen. */
public final class RestartClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public RestartClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }
}
