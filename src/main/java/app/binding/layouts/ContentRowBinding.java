/*
 * Binds a content row layout with no variables and no observed fields, so a rebind only clears the
 * pending flag and never touches a view.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alsavex.alaelnet.R;

public final class ContentRowBinding extends AbstractContentRowBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps each layout view id to its slot in a bindings array; only slots 1 and 2 are keyed
        // here.
        viewIdMap.put(R.id.row_title, 1);
        viewIdMap.put(R.id.contentall, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout stale; hasPendingBindings reports true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, leaving nothing pending; the copy is not
        // used further.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public ContentRowBinding(Object bindingComponent, View root, LinearLayout contentall) {
        super(bindingComponent, root, contentall);
    }
}
