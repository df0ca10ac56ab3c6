/*
 * Tests the device list screen in two ways. In the first, it is opened directly after a device is
 * registered through the screen's own API service. In the second, it is the screen that login
 * opens when the device-verification property is set. Rows are read only after the layout helper
 * measures and lays out the list, so each wait can check the adapter count and the laid-out
 * children together. The After method clears both setting properties so the other test sees
 * neither.
 */
package com.alsavex.alaelnet.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AppUtils;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.TestBackend;

/** The devices screen lists the account's signed-in devices; a row's remove button removes it on the server; with device verification on it is the step after login. */
@RunWith(RobolectricTestRunner.class)
public class DevicesJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aSignedInDeviceIsShownAndRemoved() throws Exception {
        TestBackend.signIn();
        UserDevicesManagement screen = Robolectric.buildActivity(UserDevicesManagement.class).setup().visible().get();
        // The device is created after setup, so loadDevices is called to fetch the list again with
        // it included.
        screen.authRepository.apiService.createDevice("serial-1", "Tablet", "Living room").blockingFirst();
        screen.loadDevices();

        RecyclerView list = screen.binding.devicesRecyclerView;
        // Both counts must be 1: the adapter can hold the item before the list has a child view
        // for it, and getChildAt(0) needs that child.
        assertTrue(TestBackend.await(() -> screen.devicesAdapter.getItemCount() == 1 && layout(list) == 1));
        DevicesAdapter.ViewHolder row = (DevicesAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("Living room", row.binding.deviceName.getText().toString());

        row.binding.deleteDevice.performClick();
        assertTrue(TestBackend.await(() -> screen.devicesAdapter.getItemCount() == 0));
        // Removal is checked on the server too, by reading the user's devices back, not only in
        // the adapter.
        assertTrue(screen.authRepository.apiService.getUser().blockingFirst().getDevices().isEmpty());
    }

    @After
    public void settingsBack() {
        System.clearProperty("standin.setting.device_verification");
        System.clearProperty("standin.setting.max_devices");
    }

    @Test
    public void withDeviceVerificationLoginRegistersThisDeviceAndContinuesOnceWithinTheLimit() throws Exception {
        System.setProperty("standin.setting.device_verification", "1");
        // A limit of one means that the device created below plus this device, registered by the
        // login, go over it.
        System.setProperty("standin.setting.max_devices", "1");
        TestBackend.startBehindLicenceCheck();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.authRepository.apiService.register("Dee", "dee@example.test", "secret123").blockingFirst();
        login.binding.emailLayout.getEditText().setText("dee@example.test");
        login.binding.passwordLayout.getEditText().setText("secret123");
        login.binding.signInButton.performClick();
        // After sign-in the first started activity must be the devices screen, not the main
        // screen.
        assertTrue(TestBackend.await(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UserDevicesManagement.class.getName(), next.getComponent().getClassName());

        // The account is already signed in on another device, the limit's one.
        login.authRepository.apiService.createDevice("serial-1", "Tablet", "Living room").blockingFirst();
        // Built from the login's own intent, so it receives whatever extras the login passed.
        UserDevicesManagement screen = Robolectric.buildActivity(UserDevicesManagement.class, next).setup().visible().get();
        RecyclerView list = screen.binding.devicesRecyclerView;
        // Two rows: the device created above and the one the login registered; child 1 is shown to
        // be this device by comparing its id.
        assertTrue(TestBackend.await(() -> screen.devicesAdapter.getItemCount() == 2 && layout(list) == 2));
        assertEquals(AppUtils.getDeviceId(screen), ((DevicesAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(1))).binding.macAddress.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.deviceLimitMessage.getVisibility());
        assertEquals(View.GONE, screen.binding.continueButton.getVisibility());

        ((DevicesAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding.deleteDevice.performClick();
        // Removing child 0, the other device, brings the count to one, within the limit, so the
        // limit message hides and continue shows.
        assertTrue(TestBackend.await(() -> screen.devicesAdapter.getItemCount() == 1 && screen.binding.continueButton.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.binding.deviceLimitMessage.getVisibility());
        screen.binding.continueButton.performClick();
        assertEquals(BaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static int layout(RecyclerView list) {
        // measure(0, 0) passes an UNSPECIFIED spec of size 0, and layout then gives a 1080 by 1920
        // box so rows get views. The returned child count is the number of rows actually laid out,
        // which can lag behind the adapter.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
