/*
 * Binds a live channel item whose only state is a one-bit dirty flag. invalidateAll sets the flag
 * and asks for a rebind, and executeBindings resets it without changing views. The constructor
 * forwards the image, quality text, live marker and root layout to the base class, and a static
 * map assigns four view ids to slots.
 */
package app.binding.layouts;

public final class LiveItemBinding extends LiveItemBindingBase  {
    
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 4 for the image, qualities, live marker and title ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.itemMovieImage, 1);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.qualities, 2);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.view_islive, 3);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.movietitle, 4);
    }
        
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The synchronized block keeps this write ordered with the reads in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, here only 0x1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Whatever the id, true is returned and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind step does no view work, and dropping the flag is its whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
public LiveItemBinding(Object bindingComponent, android.view.View root, com.mikhaellopez.circularimageview.CircularImageView itemMovieImage, android.widget.TextView qualities, android.widget.TextView viewIslive, android.widget.LinearLayout rootLayout) {
super(bindingComponent, root, itemMovieImage, qualities, viewIslive, rootLayout);
}
}
