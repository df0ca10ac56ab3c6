/*
 * Holds typed references to the views of the edit-profile screen and tracks whether a rebind is
 * pending. The public constructor has the data-binding library's mapBindings walk the inflated
 * tree and fill an eight-slot array, and the private constructor casts each slot into a final
 * field, tags the root and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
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
 * Binds the activity_edit_profile layout.
 */
public class ActivityEditProfileBinding extends ViewDataBinding {
    /**
     * Maps each view id to the array slot that mapBindings stores that view in, and the private
     * constructor reads the views back by the same indexes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form, 1);
        sViewsWithIds.put(R.id.userAvatar, 2);
        sViewsWithIds.put(R.id.nameLayout, 3);
        sViewsWithIds.put(R.id.emailLayout, 4);
        sViewsWithIds.put(R.id.passwordLayout, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    /** The layout's root, which the save click animates. */
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.widget.LinearLayout form;
    @NonNull
    public final android.widget.ImageView userAvatar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.ProgressBar progress;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is slot 0 for the root plus the seven ids in sViewsWithIds; null means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root view itself, so the layout's root must be a FrameLayout or this
        // cast throws ClassCastException.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.form = (android.widget.LinearLayout) bindings[1];
        this.userAvatar = (android.widget.ImageView) bindings[2];
        this.nameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.saveButton = (android.widget.Button) bindings[6];
        this.progress = (android.widget.ProgressBar) bindings[7];
        setRootTag(root);
        // Runs after every field is assigned, so a scheduled rebind never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with 1, so hasPendingBindings returns true until
            // executeBindings sets it back to 0.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change can arrive here.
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
