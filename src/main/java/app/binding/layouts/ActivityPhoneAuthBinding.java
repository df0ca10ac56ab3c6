/*
 * Holds typed references to the phone-verification screen: the number field, send-code button,
 * code field, verify button and countdown text. The public constructor has mapBindings fill a
 * six-slot array, and the private constructor casts slots 1 to 5 into fields, tags the root and
 * invalidates. mDirtyFlags, guarded by the instance lock, is set to 1 by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;

/**
 * Binds the activity_phone_auth layout.
 */
public class ActivityPhoneAuthBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        // Both EditText views are mapped by id, so the screen reads their text through these
        // fields.
        sViewsWithIds.put(R.id.phoneNumber, 1);
        sViewsWithIds.put(R.id.sendCodeButton, 2);
        sViewsWithIds.put(R.id.verificationCode, 3);
        sViewsWithIds.put(R.id.verifyButton, 4);
        sViewsWithIds.put(R.id.countdown, 5);
    }

    @NonNull
    public final android.widget.EditText phoneNumber;
    @NonNull
    public final android.widget.Button sendCodeButton;
    @NonNull
    public final android.widget.EditText verificationCode;
    @NonNull
    public final android.widget.Button verifyButton;
    @NonNull
    public final android.widget.TextView countdown;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhoneAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root and indexes 1 to 5 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPhoneAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.phoneNumber = (android.widget.EditText) bindings[1];
        this.sendCodeButton = (android.widget.Button) bindings[2];
        this.verificationCode = (android.widget.EditText) bindings[3];
        this.verifyButton = (android.widget.Button) bindings[4];
        this.countdown = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Runs once all fields are set, leaving the flag at 1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites whatever the flag held, including its all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the call reports the id as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
