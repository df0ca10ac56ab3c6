/*
 * Looks up the nine views of an update dialog once, by id, and keeps each one in a final field.
 * The public constructor has the base class walk the view tree into a slot array using the
 * id-to-slot table. The private constructor then casts each slot to its widget type. The layout
 * binds no expressions or variables, so the remaining methods only track whether a scheduled
 * rebind has run: invalidateAll sets a flag, hasPendingBindings reports it and executeBindings
 * clears it.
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
 * Binds the dialog_update_alert layout.
 */
public class DialogBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.progressLayout, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.statusText, 5);
        sViewsWithIds.put(R.id.actionRow, 6);
        sViewsWithIds.put(R.id.updateButton, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
        sViewsWithIds.put(R.id.footer, 9);
    }

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.LinearLayout actionRow;
    @NonNull
    public final android.widget.Button updateButton;
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.LinearLayout footer;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs one slot per mapped id plus slot 0, so nine ids give a size of 10, and
        // slot 9 (footer) is the last index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view under that id is not the declared widget
        // type, so the layout and these types must change together.
        this.titleText = (android.widget.TextView) bindings[1];
        this.messageText = (android.widget.TextView) bindings[2];
        this.progressLayout = (android.widget.LinearLayout) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.statusText = (android.widget.TextView) bindings[5];
        this.actionRow = (android.widget.LinearLayout) bindings[6];
        this.updateButton = (android.widget.Button) bindings[7];
        this.closeButton = (android.widget.Button) bindings[8];
        this.footer = (android.widget.LinearLayout) bindings[9];
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial all-ones value with a single bit; any nonzero value counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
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
