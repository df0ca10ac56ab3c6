/*
 * Builds a movie grid item binding by inflating the view slots through mapBindings, casting them
 * by index into the base class fields, then tagging the root and requesting a first bind. One
 * observable local field, a LoadingState, is watched in slot 0. Its change notifications OR flag
 * 0x1 into mDirtyFlags, and invalidateAll sets 0x2. executeBindings clears every flag, and one
 * variable id, 3, is accepted by setVariable.
 */
package app.binding.layouts;

import android.view.View;

import com.alsavex.alaelnet.util.GridItemImageView;

public final class MovieItemBinding extends MovieItemBindingBase  {
    
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The key is a view id and the value is its index in the array mapBindings returns; slot 0
        // is not listed, and the constructor casts it to the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.rootLayout, 1);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.movietitle, 2);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.mrelease, 3);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.cardView, 4);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.cardtop2, 5);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.itemMovieImage, 6);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.movie_premuim, 7);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.substitle, 8);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.hasNewEpisodes, 9);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.mgenres, 10);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.rating_bar, 11);
        sViewsWithIds.put(com.alsavex.alaelnet.R.id.view_movie_rating, 12);
    }

    public MovieItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots cover indexes 0 to 12. The null argument means no include layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MovieItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the map above: cardView is id 4, so bindings[4] becomes the FrameLayout,
        // and movie_premuim is id 7, so bindings[7] becomes a TextView.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (GridItemImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings relied on, so the view no longer carries the layout tag
        // after binding.
        this.itemLayout.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and this call replaces that with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 3 is the id of the layout's only variable
        if (3 != variableId) {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observed LoadingState, and any other slot is ignored.
                return onChangeLoadingState((app.ui.LoadingState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(app.ui.LoadingState loadingState, int fieldId) {
        // Field id 0 is the data binding id meaning all properties changed; only that id marks the
        // binding dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // This ORs so that earlier flags survive. After construction the flags are
                    // 0x2, and a LoadingState change makes them 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets all bits at once, for example 0x3 to 0, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): null
    flag mapping end*/
}
