/*
 * Gives an episode item binding no data variables. invalidateAll raises the single dirty flag and
 * requests a rebind, and hasPendingBindings reports that flag. executeBindings just clears the
 * flag without writing to any view. The static map ties six view ids to binding slots, and the
 * constructor hands the card and item layout straight to the base class.
 */
package app.binding.layouts;

public final class EpisodeItemBinding extends EpisodeItemBindingBase  {
    
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The key is a view id and the value is its slot index, numbered here from 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.cardView, 1);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.epcover, 2);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.resume_progress_bar, 3);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.downloadEpisode, 4);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.eptitle, 5);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.epoverview, 6);
    }
        
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any earlier flags collapse to the one 0x1
                // bit before the rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use, so a flag set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the flag mapping lists no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks this binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, so after this runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
public EpisodeItemBinding(Object bindingComponent, android.view.View root, android.widget.FrameLayout cardView, androidx.constraintlayout.widget.ConstraintLayout itemLayout) {
super(bindingComponent, root, cardView, itemLayout);
}
}
