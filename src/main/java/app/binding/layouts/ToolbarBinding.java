/*
 * Gives typed access to nine views of an inflated toolbar layout and holds one untyped variable,
 * mDrawerState, which executeBindings never reads. The public constructor maps the tree into a
 * ten-slot array, and the private one casts it into the fields before tagging the root and calling
 * invalidateAll. setVariable routes variable id 1 to setDrawerState, which stores the value, sets
 * bit 0x1 and requests a rebind. invalidateAll instead sets the flags to bit 0x2. executeBindings
 * clears every bit, and hasPendingBindings is true while any bit is set.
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
 * Binds the layout_toolbar layout.
 */
public class ToolbarBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarContainer, 3);
        sViewsWithIds.put(R.id.userAvatar, 4);
        sViewsWithIds.put(R.id.accountButton, 5);
        sViewsWithIds.put(R.id.accountBadge, 6);
        sViewsWithIds.put(R.id.notificationsButton, 7);
        sViewsWithIds.put(R.id.notificationIcon, 8);
        sViewsWithIds.put(R.id.notificationCount, 9);
    }

    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarContainer;
    @NonNull
    public final android.widget.ImageView userAvatar;
    @NonNull
    public final android.widget.FrameLayout accountButton;
    @NonNull
    public final android.widget.ImageView accountBadge;
    @NonNull
    public final android.widget.FrameLayout notificationsButton;
    @NonNull
    public final android.widget.ImageView notificationIcon;
    @NonNull
    public final android.widget.TextView notificationCount;
    /**
     * Starts null; setDrawerState writes it.
     */
    @Nullable
    public Object mDrawerState;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in 0 and the nine ids in 1 to 9, from statusBarView to
        // notificationCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusBarView = (android.view.View) bindings[1];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.toolbarContainer = (android.widget.LinearLayout) bindings[3];
        this.userAvatar = (android.widget.ImageView) bindings[4];
        this.accountButton = (android.widget.FrameLayout) bindings[5];
        this.accountBadge = (android.widget.ImageView) bindings[6];
        this.notificationsButton = (android.widget.FrameLayout) bindings[7];
        this.notificationIcon = (android.widget.ImageView) bindings[8];
        this.notificationCount = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void setDrawerState(@Nullable Object drawerState) {
        this.mDrawerState = drawerState;
        synchronized(this) {
            // This ORs rather than assigns, so a pending full invalidate (0x2) is kept. After
            // invalidateAll followed by setDrawerState, the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns 0x2 and drops any 0x1 left by setDrawerState. The result is still
            // non-zero, so hasPendingBindings stays true until executeBindings runs.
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
            // Any object is accepted because the variable is typed Object. Every other id returns
            // false, so the caller knows it was not handled.
            setDrawerState((Object) variable);
            return true;
        }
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
