/*
 * Gives typed access to a connect form: a URL text field and its layout, a connect button, a
 * progress bar and a result area. Its inflate method builds the binding directly from the inflated
 * view. The public constructor runs mapBindings with a six-slot array, and the private one casts
 * slots 1 to 5. No view is bound to an expression, so the remaining methods only keep a dirty
 * flag.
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
 * Binds the fragment_connect layout.
 */
public class FragmentConnectBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url_layout, 1);
        sViewsWithIds.put(R.id.url_input, 2);
        sViewsWithIds.put(R.id.connect_button, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.result_layout, 5);
    }

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout urlLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText urlInput;
    @NonNull
    public final android.widget.Button connectButton;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.view.View resultLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConnectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.urlLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.urlInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.connectButton = (android.widget.Button) bindings[3];
        this.progress = (android.widget.ProgressBar) bindings[4];
        // resultLayout is typed as a plain View, so any widget under that id is accepted.
        this.resultLayout = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the constructor directly with a null component. When attachToRoot is true, inflate
        // returns the parent instead of the layout's own root, and that returned view is what the
        // binding maps and tags.
        return new FragmentConnectBinding(null, inflater.inflate(R.layout.fragment_connect, root, attachToRoot));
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
        // No variables exist here, so false is returned for every id.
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
