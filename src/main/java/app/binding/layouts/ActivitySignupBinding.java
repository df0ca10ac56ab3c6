/*
 * Holds typed references to the sign-up screen's background, form, logo, three text-input layouts,
 * register and login buttons and progress bar. mapBindings fills a ten-slot array, and the private
 * constructor casts slots 1 to 9 into fields, tags the root and invalidates. mDirtyFlags, guarded
 * by the instance lock, is set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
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
 * Binds the activity_signup layout.
 */
public class ActivitySignupBinding extends ViewDataBinding {
    /**
     * The field names do not follow these ids for the inputs: til_name, til_email and til_password
     * land in nameInput, emailInput and passwordInput.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.formContainer, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        // Slot 4 is read into nameInput, so these three slots must stay in step with the
        // constructor.
        sViewsWithIds.put(R.id.til_name, 4);
        sViewsWithIds.put(R.id.til_email, 5);
        sViewsWithIds.put(R.id.til_password, 6);
        sViewsWithIds.put(R.id.registerButton, 7);
        sViewsWithIds.put(R.id.loginButton, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInput;
    @NonNull
    public final android.widget.Button registerButton;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root and 1 to 9 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.formContainer = (android.widget.LinearLayout) bindings[2];
        this.logoImage = (android.widget.ImageView) bindings[3];
        // Slots 4 to 6 must hold TextInputLayout views or these casts throw ClassCastException.
        this.nameInput = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.emailInput = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.passwordInput = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.registerButton = (android.widget.Button) bindings[7];
        this.loginButton = (android.widget.Button) bindings[8];
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        setRootTag(root);
        // Invalidating last leaves the flag at 1, so the first rebind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: construction leaves 1, executeBindings makes it 0, and a later
            // invalidateAll makes it 1 again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value of any kind counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because 0 local fields were passed to super.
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
