/*
 * Holds typed references to the payment screen's content container, submit button and progress
 * bar. mapBindings fills a four-slot array, the private constructor casts slots 1 to 3, then tags
 * the root and requests a rebind. This class keeps no dirty flag: hasPendingBindings is always
 * false and executeBindings does nothing.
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
 * Binds the activity_payment layout.
 */
public class ActivityPaymentBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.ProgressBar progress;

    public ActivityPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 for the root and one for each of the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.content = (android.widget.LinearLayout) bindings[1];
        this.submitButton = (android.widget.Button) bindings[2];
        this.progress = (android.widget.ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, and with no flag to set, the scheduled executeBindings has no
        // work to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns a constant because no flag is kept, so the binding never reports pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
