/*
 * Fills the device-management screen with the devices from a UserAuthInfo emission. When device
 * verification is enabled in settings, it first checks AppInfo's value for the activity and
 * returns early if the value is "null", skipping the list update. Otherwise it requests the device
 * name. It then flags whether the device count is within the configured maximum and hands the
 * devices, activity and repository to the adapter before refreshing it. Completion and errors are
 * ignored.
 */
package app.session;

import android.content.Context;

import repository.AuthRepository;
import app.model.Device;
import app.ui.AppInfo;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.devices.DevicesAdapter;
import com.alsavex.alaelnet.ui.devices.UserDevicesManagement;
import com.applovin.impl.sdk.ad.g_2;

import io.reactivex.Observer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

public final class DeviceListObserver implements Observer {
    public final UserDevicesManagement devicesActivity;

    public DeviceListObserver(UserDevicesManagement userDevicesManagement) {
        this.devicesActivity = userDevicesManagement;
    }

    @Override
    public final void onNext(Object userAuthInfo) {
        UserAuthInfo userAuthInfo2 = (UserAuthInfo) userAuthInfo;
        UserDevicesManagement userDevicesManagement = this.devicesActivity;
        if (userDevicesManagement.settingsManager.getSettings().getDeviceVerification() == 1) {
            AppInfo.getValue(userDevicesManagement);
            // The device list is not shown when no value is available
            if (AppInfo.getValue(userDevicesManagement).equals("null")) {
                return;
            }
            Context applicationContext = userDevicesManagement.getApplicationContext();
            com.jaredrummler.android.device.DeviceName.with(applicationContext.getApplicationContext()).request(new g_2(this));
        }
        // Equal counts still pass: with a maximum of 3, three devices gives true and four gives
        // false.
        userDevicesManagement.binding.withinDeviceLimit.r(userAuthInfo2.getDevices().size() <= userDevicesManagement.settingsManager.getSettings().getMaxDevices());
        DevicesAdapter devicesAdapter = userDevicesManagement.devicesAdapter;
        List<Device> devices = userAuthInfo2.getDevices();
        AuthRepository authRepository = userDevicesManagement.authRepository;
        // The adapter's fields are all set before notifyDataSetChanged, so the redraw reads the
        // new list and repository.
        devicesAdapter.devices = devices;
        devicesAdapter.activity = userDevicesManagement;
        devicesAdapter.authRepository = authRepository;
        devicesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
