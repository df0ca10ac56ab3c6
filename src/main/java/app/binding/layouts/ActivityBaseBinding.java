/*
 * Binds a layout holding a FrameLayout and a BottomNavigationView: the public constructor maps the
 * root's views into an array by id, and the private one casts slots 1 and 2 into the fields. A
 * dirty-flag long records pending work, which executeBindings only clears.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the activity_base layout: the fragment container and the bottom navigation under it.
 */
public class ActivityBaseBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; the private constructor
     * reads the same slot numbers, so both must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.navigation, 2);
    }

    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final BottomNavigationView navigation;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus two ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = (FrameLayout) bindings[1];
        this.navigation = (BottomNavigationView) bindings[2];
        // Tags the root with this binding so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is handled, so a caller setting one by id gets false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound by expression, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
