/*
 * Implements a genre tile binding that carries no data. Its dirty flag is only raised by
 * invalidateAll and only cleared by executeBindings, and no view content is set in between. The
 * static map numbers four view ids, and the constructor passes the card, name text and background
 * image to the base class.
 */
package app.binding.layouts;

public final class GenreItemBinding extends GenreItemBindingBase  {
    
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids map to slots 1 to 4 in the order the views are registered.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.lyt_parent, 1);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.discoverCardView, 2);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.imageBackground, 3);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.genreName, 4);
    }
        
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces any earlier value before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so field changes are always ignored.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing to 0 under the lock ends any pending state that invalidateAll raised.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
public GenreItemBinding(Object bindingComponent, android.view.View root, androidx.cardview.widget.CardView discoverCardView, android.widget.TextView genreName, android.widget.ImageView imageBackground) {
super(bindingComponent, root, discoverCardView, genreName, imageBackground);
}
}
