package app.ui;

import android.content.Context;

/**
 * Identifies this device to the account's device list.
 */
public final class AppInfo {

    private AppInfo() {
    }

    /** The device's Android id as text; "null" when the device has none. */
    public static String getValue(Context context) {
        return String.valueOf(AppUtils.getDeviceId(context));
    }
}
