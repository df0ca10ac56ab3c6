package useragent;

import android.os.Build;

import agents.UserAgentItem;
import app.network.ConnectivityState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The saved user agents, the agent in use and the device facts a default agent is made from.
 */
public class UserAgentRepository {

    /** The device's own description, used when the system gives no default agent. */
    public static class DeviceInfo {
        public String getUserAgent() {
            return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
    }

    public final ConnectivityState connectivityState;
    public final UserAgentConfig config = new UserAgentConfig();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final List<UserAgentItem> items = new CopyOnWriteArrayList<>();

    public UserAgentRepository(ConnectivityState connectivityState) {
        this.connectivityState = connectivityState;
    }
}
