/*
 * Binds a bookmarks layout whose root is a CoordinatorLayout holding one RecyclerView, with no
 * variables, dirty flags or bound expressions.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

/**
 * Binds the activity_browser_bookmarks layout.
 */
public class ActivityBrowserBookmarksBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmarks_list, 1);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final RecyclerView bookmarksList;

    public ActivityBrowserBookmarksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the list in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityBrowserBookmarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view itself, so this cast throws ClassCastException unless the
        // layout's root element is a CoordinatorLayout.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.bookmarksList = (RecyclerView) bindings[1];
        // Tags the root with this binding so DataBindingUtil can return it for that view later.
        setRootTag(root);
    }

    @NonNull
    public static ActivityBrowserBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add getRoot() to a window or view group itself.
        return new ActivityBrowserBookmarksBinding(null, inflater.inflate(R.layout.activity_browser_bookmarks, null, false));
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no flag is kept and executeBindings does nothing.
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
        // Nothing in the layout is bound to an expression.
    }
}
