package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * The device's current network as the system reports it.
 */
public class ConnectivityState {

    public final Context context;

    public ConnectivityState(Context context) {
        this.context = context.getApplicationContext();
    }

    private ConnectivityManager manager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The active network's info, or null when there is none. */
    public NetworkInfo getNetworkInfo() {
        return manager().getActiveNetworkInfo();
    }

    /** The active network's capabilities, or null when there is none. */
    public NetworkCapabilities getNetworkCapabilities() {
        ConnectivityManager cm = manager();
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }
}
