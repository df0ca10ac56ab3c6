package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.alsavex.alaelnet.ui.splash.SplashActivity;

/** The session of an expired subscription was renewed: tells the user and restarts from the splash screen. */
public final class SessionResultObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public SessionResultObserver(HomeFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }
}
