/*
 * Gives typed access to the name and URL input fields of a bookmark dialog and to the text-input
 * layouts around them. Both inflate and the public constructor lead to the base class mapping
 * views by id into a five-slot array. The private constructor then casts slots 1 to 4 into final
 * fields. Nothing is bound by expression, so the remaining methods only keep a dirty flag that
 * says whether a scheduled rebind is still pending.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the dialog_browser_bookmark layout.
 */
public class DialogBrowserBookmarkBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_layout, 1);
        sViewsWithIds.put(R.id.name_input, 2);
        sViewsWithIds.put(R.id.url_layout, 3);
        sViewsWithIds.put(R.id.url_input, 4);
    }

    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout urlLayout;
    @NonNull
    public final TextInputEditText urlInput;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBrowserBookmarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the four mapped ids in slots 1 to 4 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogBrowserBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameLayout = (TextInputLayout) bindings[1];
        this.nameInput = (TextInputEditText) bindings[2];
        this.urlLayout = (TextInputLayout) bindings[3];
        this.urlInput = (TextInputEditText) bindings[4];
        setRootTag(root);
        // Leaves the binding with a pending rebind, so the flags stay nonzero until the scheduled
        // pass clears them.
        invalidateAll();
    }

    @NonNull
    public static DialogBrowserBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null component means no custom binding adapters are supplied; the base helper
        // inflates dialog_browser_bookmark and returns the binding it makes for that layout.
        return inflateInternal(inflater, R.layout.dialog_browser_bookmark, root, attachToRoot, null);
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
        // No variables exist in this layout, so false is returned for every id.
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
