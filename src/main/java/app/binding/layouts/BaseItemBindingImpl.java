/*
 * Builds the series episode row's binding. The id map gives ten views slots 0 to 9, and
 * mapBindings fills a ten-slot array. The constructor hands the views to the BaseItemBinding
 * constructor, then sets a flag bit that executeBindings clears.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alsavex.alaelnet.R;

/**
 * Binds the series episode row. Nothing in it is bound by expression, so the dirty flag is its
 * only state.
 */
public final class BaseItemBindingImpl extends BaseItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root's own id is listed at slot 0, so bindings[0] is the view with id rootLayout,
        // and it is cast to ConstraintLayout.
        sViewsWithIds.put(R.id.rootLayout, 0);
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.frameContainer, 2);
        sViewsWithIds.put(R.id.posterImage, 3);
        sViewsWithIds.put(R.id.badgeImage, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
        sViewsWithIds.put(R.id.durationText, 8);
        sViewsWithIds.put(R.id.iconImage, 9);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass constructor's parameter order, not slot order: slot 2
        // first, the root from slot 0 third, slot 9 before slot 4. Several arguments share a type,
        // so a swapped pair still compiles but binds the wrong views.
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (CardView) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[8]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until the next bind.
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
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no report is taken.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
