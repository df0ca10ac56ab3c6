package dao;

import androidx.room.RoomDatabase;

import app.model.Device;

/**
 * The user's devices kept on this device.
 */
public class DevicesDao extends RowDao<Device> {

    public DevicesDao(RoomDatabase database) {
        super(database, "devices", Device.class);
    }
}
