/*
 * Reads the device id once, when constructed, and keeps it in a Device whose identifier cannot
 * change afterwards.
 */
package managers;

import android.content.Context;

import app.ui.AppUtils;

/**
 * This device as the watch history records it.
 */
public class DeviceManager {

    public final Device device;

    public DeviceManager(Context context) {
        device = new Device(AppUtils.getDeviceId(context));
    }

    public static final class Device {

        public final String identifier;

        public Device(String identifier) {
            this.identifier = identifier;
        }
    }
}
