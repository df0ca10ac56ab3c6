/*
 * Gives typed access to a progress bar and a text view of the item_resume layout, which binds no
 * expressions. inflate hands that layout id to inflateInternal. The public constructor maps the
 * tree into a three-slot array, and the private one casts slots 1 and 2 into the fields, tags the
 * root and calls invalidateAll. invalidateAll sets the flags to 0x1 and asks for a rebind,
 * executeBindings only clears them, and hasPendingBindings is true while they are non-zero.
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

/**
 * Binds the item_resume layout.
 */
public class ResumeItemBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.remainingText, 2);
    }

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView remainingText;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ResumeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root, 1 for progressBar and 2 for remainingText, matching
        // the indexes in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ResumeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.remainingText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ResumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The trailing null means no DataBindingComponent is supplied for this inflation.
        return inflateInternal(inflater, R.layout.item_resume, root, attachToRoot, null);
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
        // Every variable id is refused with false, so no data can be set on this binding.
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
