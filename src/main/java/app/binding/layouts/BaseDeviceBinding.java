/*
 * Holds six typed views of a device row for a subclass that looks the views up and passes them in.
 * The base only stores them and hands root to ViewDataBinding.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the device item layout. DeviceItemBinding fills them.
 */
public abstract class BaseDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView created;
    @NonNull
    public final LinearLayout deleteDevice;
    @NonNull
    public final TextView deviceModel;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final CardView info;
    @NonNull
    public final TextView macAddress;

    public BaseDeviceBinding(Object bindingComponent, View root, TextView created, LinearLayout deleteDevice, TextView deviceModel, TextView deviceName, CardView info, TextView macAddress) {
        // Zero local fields, so no observable can be registered against this binding.
        super(bindingComponent, root, 0);
        // Arguments are stored as given; a null argument leaves a null field despite @NonNull.
        this.created = created;
        this.deleteDevice = deleteDevice;
        this.deviceModel = deviceModel;
        this.deviceName = deviceName;
        this.info = info;
        this.macAddress = macAddress;
    }
}
