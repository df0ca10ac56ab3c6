/*
 * Holds five views of the item_history row, including a ProgressBar and a text label, and uses one
 * flag word to track whether a rebind is pending. It can inflate item_history itself through
 * inflate, or be built around an existing root, where mapBindings fills a six-slot array from
 * sViewsWithIds. The private constructor casts the slots into fields and calls invalidateAll,
 * which marks the binding dirty until executeBindings clears it.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binds the item_history layout.
 */
public class ItemHistoryBinding extends ViewDataBinding {
    /**
     * The slots do not follow field order: container sits in slot 3, while progress and label take
     * slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView label;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final TextView title;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Reads slot 3 before slots 1 and 2. Assignment order does not matter, only that each
        // index matches the id mapped to it.
        this.container = (LinearLayout) bindings[3];
        this.progress = (ProgressBar) bindings[1];
        this.label = (TextView) bindings[2];
        this.image = (android.widget.ImageView) bindings[4];
        this.title = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_history with the default binding component. attachToRoot decides whether
        // the new view is added to root.
        return inflateInternal(inflater, R.layout.item_history, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later, so the flag stays 1 until then.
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
        // No variables are declared, so every id returns false.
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
