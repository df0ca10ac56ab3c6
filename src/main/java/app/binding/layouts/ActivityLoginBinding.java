/*
 * Holds typed references to the twelve id-bearing views of the login screen and a dirty flag that
 * tracks a pending rebind. The public constructor lets mapBindings fill a thirteen-slot array from
 * the inflated tree, and the private constructor copies slots 1 to 12 into final fields before
 * tagging the root and invalidating. mDirtyFlags is read and written only under the instance lock.
 * invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is non-zero.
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
 * Binds the activity_login layout.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Slot numbers here must match the indexes the private constructor reads, or a view is cast to
     * the wrong type.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.formContainer, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.emailLayout, 4);
        sViewsWithIds.put(R.id.passwordLayout, 5);
        sViewsWithIds.put(R.id.signInButton, 6);
        sViewsWithIds.put(R.id.googleButton, 7);
        sViewsWithIds.put(R.id.forgotPassword, 8);
        sViewsWithIds.put(R.id.registerButton, 9);
        sViewsWithIds.put(R.id.skipButton, 10);
        sViewsWithIds.put(R.id.websiteButton, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.Button signInButton;
    @NonNull
    public final android.widget.Button googleButton;
    @NonNull
    public final android.widget.TextView forgotPassword;
    @NonNull
    public final android.widget.Button registerButton;
    @NonNull
    public final android.widget.Button skipButton;
    @NonNull
    public final android.widget.TextView websiteButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root and no field reads it; the root is still reachable through the
        // superclass.
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.formContainer = (android.widget.LinearLayout) bindings[2];
        this.logoImage = (android.widget.ImageView) bindings[3];
        this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.signInButton = (android.widget.Button) bindings[6];
        this.googleButton = (android.widget.Button) bindings[7];
        this.forgotPassword = (android.widget.TextView) bindings[8];
        this.registerButton = (android.widget.Button) bindings[9];
        this.skipButton = (android.widget.Button) bindings[10];
        this.websiteButton = (android.widget.TextView) bindings[11];
        this.progressBar = (android.widget.ProgressBar) bindings[12];
        // Tags the root view with this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, which runs executeBindings and clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Worked case: after construction the flag is 1, so hasPendingBindings is true; once
            // executeBindings runs it is 0 and hasPendingBindings is false.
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
        // There are no layout variables, so any variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 passed to super), so nothing is handled.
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
