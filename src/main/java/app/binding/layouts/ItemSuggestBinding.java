/*
 * Keeps typed references to the root and ten views of a suggestion item: images, text fields, and
 * a rating bar with its icon and text. The public constructor has mapBindings fill eleven slots
 * from sViewsWithIds. The private constructor casts slot 0 to the root layout and slots 1 to 10 to
 * the other views. The layout takes no variables, so a binding pass only clears the dirty flag.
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
 * Binds the item_suggest2 layout.
 */
public class ItemSuggestBinding extends ViewDataBinding {
    public static final int DEFAULT_CODE = 0;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backdropImage, 1);
        sViewsWithIds.put(R.id.posterImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.labelText, 4);
        sViewsWithIds.put(R.id.typeText, 5);
        sViewsWithIds.put(R.id.releaseText, 6);
        sViewsWithIds.put(R.id.ratingIcon, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.ratingText, 9);
        sViewsWithIds.put(R.id.overviewText, 10);
    }

    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.ImageView backdropImage;
    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView releaseText;
    @NonNull
    public final android.widget.ImageView ratingIcon;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView overviewText;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSuggestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten mapped ids. The count must stay one above the
        // highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemSuggestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so the layout's top element must be a LinearLayout or this cast
        // throws ClassCastException.
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.backdropImage = (android.widget.ImageView) bindings[1];
        this.posterImage = (android.widget.ImageView) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        this.labelText = (android.widget.TextView) bindings[4];
        this.typeText = (android.widget.TextView) bindings[5];
        this.releaseText = (android.widget.TextView) bindings[6];
        this.ratingIcon = (android.widget.ImageView) bindings[7];
        this.ratingBar = (android.widget.RatingBar) bindings[8];
        this.ratingText = (android.widget.TextView) bindings[9];
        this.overviewText = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting rather than OR-ing is enough because 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes, so a flag set on another thread is seen.
            // Any nonzero value means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change asks for a rebind.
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
