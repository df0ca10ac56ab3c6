/*
 * Holds typed references to the splash screen's root ConstraintLayout, image and action button,
 * plus one layout variable of type state.DetailState. mapBindings fills a three-slot array, and
 * the private constructor casts all three slots, including the root at slot 0, then tags the root
 * and invalidates. Under the instance lock, setController ORs bit 0x1 into mDirtyFlags,
 * invalidateAll assigns 0x2 and executeBindings clears it. setVariable passes variable id 1 to
 * setController.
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
 * Binds the activity_splash layout.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Only two ids are mapped, because the root takes slot 0 without an id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashImage, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView splashImage;
    @NonNull
    public final android.widget.Button actionButton;
    @Nullable
    public state.DetailState mController;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus splashImage and actionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.splashImage = (android.widget.ImageView) bindings[1];
        this.actionButton = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setController(@Nullable state.DetailState controller) {
        // The controller is stored before the flag is set, so a rebind that follows sees the new
        // value.
        this.mController = controller;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright, so an earlier 0x1 is replaced, though the flag still reads as
            // pending.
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
            // The cast throws ClassCastException if a value for id 1 is not a state.DetailState;
            // null passes.
            setController((state.DetailState) variable);
            return true;
        }
        // Any id other than 1 is not a variable of this layout.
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
