package com.alsavex.alaelnet.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.TestBackend;

/** The devices screen lists the account's signed-in devices; a row's remove button removes it on the server. */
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
        screen.authRepository.apiService.createDevice("serial-1", "Tablet", "Living room").blockingFirst();
        screen.loadDevices();

        RecyclerView list = screen.binding.devicesRecyclerView;
        assertTrue(TestBackend.await(() -> screen.devicesAdapter.getItemCount() == 1 && layout(list) == 1));
        DevicesAdapter.ViewHolder row = (DevicesAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("Living room", row.binding.deviceName.getText().toString());

        row.binding.deleteDevice.performClick();
        assertTrue(TestBackend.await(() -> screen.devicesAdapter.getItemCount() == 0));
        assertTrue(screen.authRepository.apiService.getUser().blockingFirst().getDevices().isEmpty());
    }

    private static int layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
