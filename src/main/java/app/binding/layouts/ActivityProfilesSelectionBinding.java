/*
 * Holds typed references to the profile-selection screen's toolbar buttons, progress bar, profile
 * list, add button and create-profile form, together with one untyped layout variable. mapBindings
 * fills a thirteen-slot array, and the private constructor casts slots 1 to 12 into fields, tags
 * the root and invalidates. mDirtyFlags uses two bits under the instance lock: bit 0x1 marks a new
 * view model from setViewModel, and 0x2 marks a full invalidation. setVariable routes variable id
 * 1 to setViewModel, and executeBindings clears both bits.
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
 * Binds the activity_profiles_selection layout.
 */
public class ActivityProfilesSelectionBinding extends ViewDataBinding {
    /**
     * Slot indexes must match the casts in the private constructor one to one.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.reloadButton, 2);
        sViewsWithIds.put(R.id.editButton, 3);
        sViewsWithIds.put(R.id.settingsButton, 4);
        sViewsWithIds.put(R.id.doneButton, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.profilesContainer, 7);
        sViewsWithIds.put(R.id.profilesRecyclerView, 8);
        sViewsWithIds.put(R.id.addProfileButton, 9);
        sViewsWithIds.put(R.id.profileForm, 10);
        sViewsWithIds.put(R.id.profileNameLayout, 11);
        sViewsWithIds.put(R.id.createProfileButton, 12);
    }

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView reloadButton;
    @NonNull
    public final android.widget.ImageView editButton;
    @NonNull
    public final android.widget.ImageView settingsButton;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout profilesContainer;
    /**
     * The list view is only exposed here; its adapter and layout manager are not set by this
     * class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profilesRecyclerView;
    @NonNull
    public final android.widget.Button addProfileButton;
    @NonNull
    public final android.widget.LinearLayout profileForm;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout profileNameLayout;
    @NonNull
    public final android.widget.Button createProfileButton;
    /**
     * Stored as a plain Object, so no observable callbacks are registered for it and onFieldChange
     * has nothing to handle.
     */
    @Nullable
    public Object mViewModel;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfilesSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root at index 0 and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityProfilesSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.reloadButton = (android.widget.ImageView) bindings[2];
        this.editButton = (android.widget.ImageView) bindings[3];
        this.settingsButton = (android.widget.ImageView) bindings[4];
        this.doneButton = (android.widget.Button) bindings[5];
        this.progressBar = (android.widget.ProgressBar) bindings[6];
        this.profilesContainer = (android.widget.LinearLayout) bindings[7];
        this.profilesRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.addProfileButton = (android.widget.Button) bindings[9];
        this.profileForm = (android.widget.LinearLayout) bindings[10];
        this.profileNameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.createProfileButton = (android.widget.Button) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable Object viewModel) {
        // The field is assigned before the lock is taken; only the flag update is synchronized.
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs bit 0x1 in, so any other pending bit stays set until executeBindings clears the
            // whole flag.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a pending 0x1 from setViewModel becomes 0x2, and either
            // value still reads as pending.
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
        // 1 is the id of the layout's only variable
        if (1 == variableId) {
            // The cast to Object cannot fail, so any value, including null, is accepted for id 1.
            setViewModel((Object) variable);
            return true;
        }
        // Any other id is refused, which tells the caller that this layout does not declare that
        // variable.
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
