/*
 * Binds eighteen views of the featured item layout into the fields of GridItemBinding and tracks
 * whether a rebind is pending with a single flag word. The public constructor builds a
 * nineteen-slot array with mapBindings, and the private one hands the cast views to the superclass
 * constructor. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.util.GridItemImageView;

/**
 * Binds the featured item layout. Nothing in it is bound by expression, so the dirty flag is its
 * only state.
 */
public final class GridItemBindingImpl extends GridItemBinding {
    /**
     * Each slot number here is the index the private constructor reads. Renumbering one without
     * the other passes the wrong view to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backdropImage, 1);
        sViewsWithIds.put(R.id.overlayLayout, 2);
        sViewsWithIds.put(R.id.posterImage, 3);
        sViewsWithIds.put(R.id.badgeContainer, 4);
        sViewsWithIds.put(R.id.statusText, 5);
        sViewsWithIds.put(R.id.durationText, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.genreText, 8);
        sViewsWithIds.put(R.id.yearText, 9);
        sViewsWithIds.put(R.id.ratingText, 10);
        sViewsWithIds.put(R.id.castText, 11);
        sViewsWithIds.put(R.id.infoContainer, 12);
        sViewsWithIds.put(R.id.actionButton, 13);
        sViewsWithIds.put(R.id.footerContainer, 14);
        sViewsWithIds.put(R.id.footerTitle, 15);
        sViewsWithIds.put(R.id.thumbnailIcon, 16);
        sViewsWithIds.put(R.id.subtitleText, 17);
        sViewsWithIds.put(R.id.progressContainer, 18);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public GridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private GridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, not slot order. Slot 7 (titleText) comes
        // first and slot 1 (backdropImage) eleventh, so each cast must stay paired with its
        // parameter position.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (Button) bindings[13]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (GridItemImageView) bindings[3]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (GridItemImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it, so
        // hasPendingBindings returns true until then.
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
        // No layout variables exist, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no change can arrive that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is what makes hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }
}
