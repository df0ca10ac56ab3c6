/*
 * Reports whether a network interface name suggests a tunnel. It scans the interfaces and stops at
 * the first up name containing "tun", "ppp" or "pptp".
 */
package app.injection;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import dagger.internal.Factory;

public final class NetworkTunnelDetector implements Factory<Boolean> {

    public final ApplicationModule module;

    public NetworkTunnelDetector(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public final Boolean get() {
        module.getClass();
        String iface = "";
        boolean isVpn = false;

        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface intf : Collections.list(networkInterfaces)) {
                // the name of the last interface that was up is checked
                if (intf.isUp()) iface = intf.getName();
                // Matching is by substring anywhere in the name, so "tun0" or "ppp1" gives true. A
                // down interface leaves iface at a name that already failed, so it cannot match.
                if (
                        iface.contains("tun") ||
                                iface.contains("ppp") ||
                                iface.contains("pptp")) {
                    isVpn = true;
                    break;
                }
            }
        } catch (SocketException e1) {
            // A failure while listing or querying interfaces prints the stack trace and returns
            // false, since isVpn is set only right before the break.
            e1.printStackTrace();
        }

        return isVpn;
    }
}
