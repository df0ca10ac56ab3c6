/*
 * Holds five views of a comment row, two ImageViews and three TextViews, plus a flag word that
 * tracks pending rebinds. mapBindings fills a six-slot array using sViewsWithIds, and the private
 * constructor casts the slots into fields. It then calls invalidateAll, which schedules the first
 * rebind, and executeBindings answers that rebind by clearing the flag.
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
 * Binds the item_comment layout.
 */
public class ItemCommentBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 must match the indices the private constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userImage, 1);
        sViewsWithIds.put(R.id.createdAt, 2);
        sViewsWithIds.put(R.id.commentText, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.moreButton, 5);
    }

    @NonNull
    public final android.widget.ImageView userImage;
    @NonNull
    public final android.widget.TextView createdAt;
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.ImageView moreButton;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped views, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        this.userImage = (android.widget.ImageView) bindings[1];
        this.createdAt = (android.widget.TextView) bindings[2];
        this.commentText = (android.widget.TextView) bindings[3];
        this.timeText = (android.widget.TextView) bindings[4];
        this.moreButton = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        // Turns the all-ones initial flags into 1 and requests the first rebind.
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
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so returning false never triggers a rebind.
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
