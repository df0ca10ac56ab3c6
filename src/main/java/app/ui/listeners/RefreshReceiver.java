/*
 * Broadcast receiver that makes its HomeFragment2 observe user notifications again on every
 * broadcast, ignoring the intent's content.
 */
package app.ui.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {

    public final HomeFragment2 fragment;

    public RefreshReceiver(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.observeUserNotifications();
    }
}
