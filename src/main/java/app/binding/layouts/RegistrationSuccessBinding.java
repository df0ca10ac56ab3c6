/*
 * Gives typed access to three views of an inflated layout that binds no expressions. The public
 * constructor has mapBindings walk the view tree into a four-slot array keyed by sViewsWithIds.
 * The private one casts slots 1 to 3 into the fields, tags the root and calls invalidateAll. From
 * then on invalidateAll sets the dirty flags, executeBindings clears them and hasPendingBindings
 * reads them.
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
 * Binds the registration_sucess layout.
 */
public class RegistrationSuccessBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.logoImage, 2);
        sViewsWithIds.put(R.id.continueButton, 3);
    }

    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.Button continueButton;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RegistrationSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slot 0 for the root plus the three mapped ids, so the private
        // constructor's reads of bindings[1] to bindings[3] stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RegistrationSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.continueButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This runs after the field initializer has set every bit, so the flags become exactly
            // 0x1, which is still non-zero and keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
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
