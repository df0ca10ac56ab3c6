/*
 * Finds the views of a search screen and keeps each one in a final field: the input, the clear and
 * search icons, a suggestion list, loading, error and no-results states, the results list and a
 * genres list. The public constructor has the base class map sixteen ids into slots 1 to 16. The
 * private constructor casts them and then fills each alias field with the same object as its
 * partner. No expression is bound and no dirty flag is kept, so hasPendingBindings always reports
 * false and a requested rebind changes nothing.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

/**
 * Binds the fragment_discover layout. Some views are read under two names by the search screen's
 * listeners: progressBar is loadingView, noResultsLayout is noResultsView, searchResultsList is
 * resultsView and emptyState is genresList.
 */
public class FragmentDiscoverBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.clearButton, 3);
        sViewsWithIds.put(R.id.searchIcon, 4);
        sViewsWithIds.put(R.id.filterLayout, 5);
        sViewsWithIds.put(R.id.suggestionsView, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
        sViewsWithIds.put(R.id.errorView, 8);
        sViewsWithIds.put(R.id.noResultsView, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.resultsView, 11);
        sViewsWithIds.put(R.id.resultsContainer, 12);
        sViewsWithIds.put(R.id.resultsCountText, 13);
        sViewsWithIds.put(R.id.recyclerList, 14);
        sViewsWithIds.put(R.id.genresTitle, 15);
        sViewsWithIds.put(R.id.genresList, 16);
    }

    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final RecyclerView suggestionsView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView noResultsView;
    @NonNull
    public final TextView noResultsLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout resultsView;
    @NonNull
    public final LinearLayout searchResultsList;
    @NonNull
    public final LinearLayout resultsContainer;
    @NonNull
    public final TextView resultsCountText;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView genresTitle;
    @NonNull
    public final RecyclerView genresList;
    @NonNull
    public final RecyclerView emptyState;

    public FragmentDiscoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 and sixteen ids at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentDiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.topBar = (LinearLayout) bindings[1];
        this.searchInput = (EditText) bindings[2];
        this.clearButton = (ImageView) bindings[3];
        this.searchIcon = (ImageView) bindings[4];
        this.filterLayout = (LinearLayout) bindings[5];
        this.suggestionsView = (RecyclerView) bindings[6];
        this.loadingView = (ProgressBar) bindings[7];
        // An alias can only be set after its partner, because Java requires the final field read
        // here to be assigned already; both fields then hold the very same view.
        this.progressBar = loadingView;
        this.errorView = (TextView) bindings[8];
        this.noResultsView = (TextView) bindings[9];
        this.noResultsLayout = noResultsView;
        this.scrollView = (NestedScrollView) bindings[10];
        this.resultsView = (LinearLayout) bindings[11];
        this.searchResultsList = resultsView;
        this.resultsContainer = (LinearLayout) bindings[12];
        this.resultsCountText = (TextView) bindings[13];
        this.recyclerList = (RecyclerView) bindings[14];
        this.genresTitle = (TextView) bindings[15];
        this.genresList = (RecyclerView) bindings[16];
        // emptyState and genresList are one object, so a visibility change made through either
        // name shows in both.
        this.emptyState = genresList;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; with no flags to set, executeBindings has nothing to do when it
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after invalidateAll, because no state records a requested
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
