/*
 * Keeps typed references to a cast-member item: its root layout, a circular image and a name text.
 * mapBindings fills three slots, 0 for the root and 1 and 2 for the mapped ids, and the private
 * constructor casts each one. The layout takes no variables, so rebinding only clears the dirty
 * flag.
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
 * Binds the list_item_cast layout.
 */
public class ListItemCastBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castImage, 1);
        sViewsWithIds.put(R.id.castName, 2);
    }

    @NonNull
    public final android.widget.LinearLayout castLayout;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView castImage;
    @NonNull
    public final android.widget.TextView castName;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemCastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListItemCastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root, so the layout's top element must be a LinearLayout.
        this.castLayout = (android.widget.LinearLayout) bindings[0];
        // The view must be the circular image view class, not a plain ImageView, for this cast to
        // succeed.
        this.castImage = (com.mikhaellopez.circularimageview.CircularImageView) bindings[1];
        this.castName = (android.widget.TextView) bindings[2];
        setRootTag(root);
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
        // No variable ids exist here, so every id is refused and nothing is stored.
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
