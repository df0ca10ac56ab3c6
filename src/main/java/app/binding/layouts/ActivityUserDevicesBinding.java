/*
 * Binds the devices screen so that one observable flag drives the visibility of two views. The
 * constructor maps three child views by id, then invalidates to schedule a first bind.
 * executeBindings registers withinDeviceLimit as local field 0 and sets both visibilities. Each
 * later set() on the flag reaches onFieldChange, which marks the binding dirty and returns true,
 * so the base class schedules another bind.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;

/**
 * Binds the activity_user_devices layout. The device-limit message shows while withinDeviceLimit
 * is false, the continue button while it is true.
 */
public class ActivityUserDevicesBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continueButton, 1);
        sViewsWithIds.put(R.id.deviceLimitMessage, 2);
        sViewsWithIds.put(R.id.devicesRecyclerView, 3);
    }

    @NonNull
    public final android.widget.Button continueButton;
    @NonNull
    public final android.widget.TextView deviceLimitMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView devicesRecyclerView;
    /** Whether the account's devices are within the settings' maximum; local field 0. */
    public final ObservableBoolean withinDeviceLimit = new ObservableBoolean(true);
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityUserDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which withinDeviceLimit takes as id 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.continueButton = (android.widget.Button) bindings[1];
        this.deviceLimitMessage = (android.widget.TextView) bindings[2];
        this.devicesRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 here and bit 0x1 from onFieldChange only mark a pass as pending;
            // executeBindings reads neither bit and rebinds both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableBoolean.set reports, so any change to
        // the flag lands here.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the flag value is read, so a change during this pass
            // sets a bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        updateRegistration(0, withinDeviceLimit);
        // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        deviceLimitMessage.setVisibility(withinDeviceLimit.get() ? View.GONE : View.VISIBLE);
        continueButton.setVisibility(withinDeviceLimit.get() ? View.VISIBLE : View.GONE);
    }
}
