/*
 * Keeps typed references to the genre browsing views: a row of genre and filter controls, two
 * spinners, a search button and a plain button, an empty-results view and the result list.
 * mapBindings places them in slots 1 to 9 and the private constructor casts each one. The root in
 * slot 0 is not kept. The layout takes no variables, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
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
 * Binds the layout_genres layout.
 */
public class LayoutGenresBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extraLayout, 1);
        sViewsWithIds.put(R.id.genresButton, 2);
        sViewsWithIds.put(R.id.filterButton, 3);
        sViewsWithIds.put(R.id.sortSpinner, 4);
        sViewsWithIds.put(R.id.genresSpinner, 5);
        sViewsWithIds.put(R.id.searchButton, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.noResultsView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    @NonNull
    public final android.widget.LinearLayout extraLayout;
    @NonNull
    public final android.widget.LinearLayout genresButton;
    @NonNull
    public final android.widget.LinearLayout filterButton;
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner sortSpinner;
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genresSpinner;
    @NonNull
    public final android.widget.Button searchButton;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.LinearLayout noResultsView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutGenresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutGenresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.extraLayout = (android.widget.LinearLayout) bindings[1];
        // genresButton and filterButton are LinearLayouts, not Buttons, so the layout must declare
        // them that way or the cast throws ClassCastException.
        this.genresButton = (android.widget.LinearLayout) bindings[2];
        this.filterButton = (android.widget.LinearLayout) bindings[3];
        // Both spinners are SmartMaterialSpinner views, so a plain Spinner at these ids would fail
        // the cast.
        this.sortSpinner = (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[4];
        this.genresSpinner = (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[5];
        this.searchButton = (android.widget.Button) bindings[6];
        this.button = (android.widget.Button) bindings[7];
        this.noResultsView = (android.widget.LinearLayout) bindings[8];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones starting flags with 0x1, so a fresh binding reports pending
            // work until its first pass.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the lock, so an invalidateAll on another thread lands either before or
        // after the reset, never partway through it.
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
