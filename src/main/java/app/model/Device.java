/*
 * Holds one device record as Gson maps it from JSON, with id, name, model, serial number and
 * creation time, plus a server message and a nested list of devices. After parsing, only the name,
 * model and serial number can be set.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Device {

    @SerializedName("id")
    @Expose
    private Integer deviceId;

    @SerializedName("name")
    @Expose
    private String deviceName;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("serial_number")
    @Expose
    private String serialNumber;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Same type as this class, so one parsed object can carry a list of further device records.
     */
    @SerializedName("devices")
    @Expose
    private List<Device> devices = null;

    public String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Boxed Integer, so it stays null when the JSON has no "id" key.
     */
    public Integer getId() {
        return this.deviceId;
    }

    public String getModel() {
        return this.model;
    }

    public String getName() {
        return this.deviceName;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setModel(String str) {
        this.model = str;
    }

    public void setName(String str) {
        this.deviceName = str;
    }

    public void setSerialNumber(String str) {
        this.serialNumber = str;
    }
}
