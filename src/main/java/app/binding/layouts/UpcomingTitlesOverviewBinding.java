/*
 * Gives typed access to a poster ImageView and three TextViews of an inflated layout that binds no
 * expressions. The public constructor maps the view tree into a five-slot array keyed by
 * sViewsWithIds. The private one casts slots 1 to 4 into the fields, tags the root and calls
 * invalidateAll. The flags stay at 0x1 until executeBindings clears them, which is all
 * hasPendingBindings reports.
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
 * Binds the upcoming_titles_overview layout.
 */
public class UpcomingTitlesOverviewBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posterImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.releaseDateText, 3);
        sViewsWithIds.put(R.id.overviewText, 4);
    }

    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView releaseDateText;
    @NonNull
    public final android.widget.TextView overviewText;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UpcomingTitlesOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root, then posterImage, titleText, releaseDateText and
        // overviewText in 1 to 4, in the order sViewsWithIds lists them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UpcomingTitlesOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.posterImage = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.releaseDateText = (android.widget.TextView) bindings[3];
        this.overviewText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field initializer set every bit, and this assignment leaves exactly 0x1, which
            // the next executeBindings clears.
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
        // Every variable id is refused with false, so this binding takes no data through
        // setVariable.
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
