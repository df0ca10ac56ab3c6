/*
 * Holds typed references to the five id-bearing views of the password-reset screen: logo, form,
 * email field, send button and progress bar. mapBindings fills a six-slot array, and the private
 * constructor casts slots 1 to 5 into fields before tagging the root and invalidating. The dirty
 * flag, guarded by the instance lock, is set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings.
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
 * Binds the activity_password_forget layout.
 */
public class ActivityPasswordForgetBinding extends ViewDataBinding {
    /**
     * Each id's value is the index the private constructor later casts from.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 1);
        sViewsWithIds.put(R.id.formContainer, 2);
        sViewsWithIds.put(R.id.emailLayout, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPasswordForgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and 1 to 5 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPasswordForgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0, the root, is not stored in a field here.
        this.logoImage = (android.widget.ImageView) bindings[1];
        this.formContainer = (android.widget.LinearLayout) bindings[2];
        this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.sendButton = (android.widget.Button) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        setRootTag(root);
        // Called last so the binding starts dirty with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag to 1, which stays until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout.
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
