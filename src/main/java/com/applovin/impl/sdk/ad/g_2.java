package com.applovin.impl.sdk.ad;

import android.os.Build;

import com.alsavex.alaelnet.ui.devices.UserDevicesManagement;
import com.jaredrummler.android.device.DeviceName;

import app.session.DeviceListObserver;
import app.ui.AppInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * With the device's market name looked up, adds this device to the account (user/device/create)
 * and shows the account's devices as the answer lists them, and whether they are within the limit.
 */
public final class g_2 implements DeviceName.Callback {
    public final DeviceListObserver observer;

    public g_2(DeviceListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onFinished(DeviceName.DeviceInfo info, Exception error) {
        UserDevicesManagement activity = observer.devicesActivity;
        String name = info != null ? info.marketName : Build.MODEL;
        activity.authRepository.apiService.createDevice(AppInfo.getValue(activity), Build.MODEL, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    activity.binding.withinDeviceLimit.set(user.getDevices().size() <= activity.settingsManager.getSettings().getMaxDevices());
                    activity.devicesAdapter.devices = user.getDevices();
                    activity.devicesAdapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }
}
