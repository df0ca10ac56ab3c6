/*
 * Gives typed access to the home screen's views: a drawer, a toolbar with its own binding, a
 * pull-to-refresh scroll area, a featured slider with its indicator, a notice bar, shortcut
 * buttons, and several lists and sections. The public constructor has the base class map
 * forty-three ids into slots 1 to 43, with the root drawer at slot 0. The private constructor
 * casts each slot into a final field and wraps slot 1 in a ToolbarBinding. No expression or
 * variable is bound, so the remaining methods keep only a dirty flag that says a scheduled rebind
 * has not run yet.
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
 * Binds the fragment_home layout.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads the
     * slots back by the same numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        // The toolbar id gets a slot like any other view, but the constructor turns that view into
        // a nested binding instead of storing it directly.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.toolbarShadow, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.nativeAdContainer, 5);
        sViewsWithIds.put(R.id.featuredRecycler, 6);
        sViewsWithIds.put(R.id.sliderIndicator, 7);
        sViewsWithIds.put(R.id.noticeLayout, 8);
        sViewsWithIds.put(R.id.noticeText, 9);
        sViewsWithIds.put(R.id.noticeClose, 10);
        sViewsWithIds.put(R.id.bannerImage, 11);
        sViewsWithIds.put(R.id.logoButton, 12);
        sViewsWithIds.put(R.id.drawerButton, 13);
        sViewsWithIds.put(R.id.menuButton, 14);
        sViewsWithIds.put(R.id.searchButton, 15);
        sViewsWithIds.put(R.id.shareButton, 16);
        sViewsWithIds.put(R.id.categoriesButton, 17);
        sViewsWithIds.put(R.id.shopButton, 18);
        sViewsWithIds.put(R.id.moviesShortcut, 19);
        sViewsWithIds.put(R.id.moviesTitle, 20);
        sViewsWithIds.put(R.id.moviesListButton, 21);
        sViewsWithIds.put(R.id.matchesButton, 22);
        sViewsWithIds.put(R.id.linkButton, 23);
        sViewsWithIds.put(R.id.discoverButton, 24);
        sViewsWithIds.put(R.id.discoverMoreButton, 25);
        sViewsWithIds.put(R.id.favoritesButton, 26);
        sViewsWithIds.put(R.id.watchLaterLayout, 27);
        sViewsWithIds.put(R.id.watchLaterButton, 28);
        sViewsWithIds.put(R.id.expandButton, 29);
        sViewsWithIds.put(R.id.extraSection, 30);
        sViewsWithIds.put(R.id.latestRecycler, 31);
        sViewsWithIds.put(R.id.listsLayout, 32);
        sViewsWithIds.put(R.id.listsMore, 33);
        sViewsWithIds.put(R.id.streamingTitle, 34);
        sViewsWithIds.put(R.id.streamingMore, 35);
        sViewsWithIds.put(R.id.streamingLayout, 36);
        sViewsWithIds.put(R.id.genresTitle, 37);
        sViewsWithIds.put(R.id.genresLayout, 38);
        sViewsWithIds.put(R.id.adContainer, 39);
        sViewsWithIds.put(R.id.progressBar, 40);
        sViewsWithIds.put(R.id.navigationView, 41);
        // Slots 42 and 43 are the last two entries, so the array size is 44; any entry added here
        // needs the size in the public constructor raised.
        sViewsWithIds.put(R.id.historyLayout, 42);
        sViewsWithIds.put(R.id.historyRecycler, 43);
    }

    /**
     * Read from slot 0, the root itself, rather than from an id in the table.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * A binding object, not a view; callers reach the toolbar's views through it.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final android.view.View toolbarShadow;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featuredRecycler;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator3 sliderIndicator;
    @NonNull
    public final android.widget.LinearLayout noticeLayout;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.ImageView noticeClose;
    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.widget.ImageView logoButton;
    @NonNull
    public final android.widget.ImageView drawerButton;
    @NonNull
    public final android.widget.ImageView menuButton;
    @NonNull
    public final android.widget.ImageView searchButton;
    @NonNull
    public final android.widget.ImageView shareButton;
    @NonNull
    public final android.widget.TextView categoriesButton;
    @NonNull
    public final android.widget.TextView shopButton;
    @NonNull
    public final android.widget.TextView moviesShortcut;
    @NonNull
    public final android.widget.TextView moviesTitle;
    @NonNull
    public final android.widget.TextView moviesListButton;
    @NonNull
    public final android.widget.TextView matchesButton;
    @NonNull
    public final android.widget.TextView linkButton;
    @NonNull
    public final android.widget.TextView discoverButton;
    @NonNull
    public final android.widget.TextView discoverMoreButton;
    @NonNull
    public final android.widget.TextView favoritesButton;
    @NonNull
    public final android.widget.LinearLayout watchLaterLayout;
    @NonNull
    public final android.widget.TextView watchLaterButton;
    @NonNull
    public final android.widget.ImageView expandButton;
    @NonNull
    public final android.widget.LinearLayout extraSection;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView latestRecycler;
    /**
     * Declared here beside the other lists but filled from slots 42 and 43, the last two in the
     * table.
     */
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;
    @NonNull
    public final android.widget.LinearLayout listsLayout;
    @NonNull
    public final android.widget.TextView listsMore;
    @NonNull
    public final android.widget.TextView streamingTitle;
    @NonNull
    public final android.widget.TextView streamingMore;
    @NonNull
    public final android.widget.LinearLayout streamingLayout;
    @NonNull
    public final android.widget.TextView genresTitle;
    @NonNull
    public final android.widget.LinearLayout genresLayout;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-four slots: the root at 0 and ids at 1 to 43, the largest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casting the root to DrawerLayout means this binding only works on a layout whose top
        // view is a drawer; any other root throws ClassCastException here.
        this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        // Builds a ToolbarBinding over the view in slot 1, with the same component, and stores
        // that binding rather than the view.
        this.toolbarLayout = new ToolbarBinding(bindingComponent, (View) bindings[1]);
        this.toolbarShadow = (android.view.View) bindings[2];
        this.swipeContainer = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[4];
        this.nativeAdContainer = (android.widget.FrameLayout) bindings[5];
        this.featuredRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.sliderIndicator = (me.relex.circleindicator.CircleIndicator3) bindings[7];
        this.noticeLayout = (android.widget.LinearLayout) bindings[8];
        this.noticeText = (android.widget.TextView) bindings[9];
        this.noticeClose = (android.widget.ImageView) bindings[10];
        this.bannerImage = (android.widget.ImageView) bindings[11];
        this.logoButton = (android.widget.ImageView) bindings[12];
        this.drawerButton = (android.widget.ImageView) bindings[13];
        this.menuButton = (android.widget.ImageView) bindings[14];
        this.searchButton = (android.widget.ImageView) bindings[15];
        this.shareButton = (android.widget.ImageView) bindings[16];
        this.categoriesButton = (android.widget.TextView) bindings[17];
        this.shopButton = (android.widget.TextView) bindings[18];
        this.moviesShortcut = (android.widget.TextView) bindings[19];
        this.moviesTitle = (android.widget.TextView) bindings[20];
        this.moviesListButton = (android.widget.TextView) bindings[21];
        this.matchesButton = (android.widget.TextView) bindings[22];
        this.linkButton = (android.widget.TextView) bindings[23];
        this.discoverButton = (android.widget.TextView) bindings[24];
        this.discoverMoreButton = (android.widget.TextView) bindings[25];
        this.favoritesButton = (android.widget.TextView) bindings[26];
        this.watchLaterLayout = (android.widget.LinearLayout) bindings[27];
        this.watchLaterButton = (android.widget.TextView) bindings[28];
        this.expandButton = (android.widget.ImageView) bindings[29];
        this.extraSection = (android.widget.LinearLayout) bindings[30];
        // latestRecycler ends the run of slots 1 to 31 that follow field order.
        this.latestRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[31];
        // Slots 42 and 43 are read here, between slots 31 and 32; the order of these assignments
        // does not matter, because each one reads its own fixed slot.
        this.historyLayout = (android.widget.LinearLayout) bindings[42];
        this.historyRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[43];
        // The assignments go on at slot 32 after the history pair, so slots 32 to 41 follow field
        // order again.
        this.listsLayout = (android.widget.LinearLayout) bindings[32];
        this.listsMore = (android.widget.TextView) bindings[33];
        this.streamingTitle = (android.widget.TextView) bindings[34];
        this.streamingMore = (android.widget.TextView) bindings[35];
        this.streamingLayout = (android.widget.LinearLayout) bindings[36];
        this.genresTitle = (android.widget.TextView) bindings[37];
        this.genresLayout = (android.widget.LinearLayout) bindings[38];
        this.adContainer = (android.widget.FrameLayout) bindings[39];
        this.progressBar = (android.widget.ProgressBar) bindings[40];
        this.navigationView = (com.google.android.material.navigation.NavigationView) bindings[41];
        // Tags the root so the binding can be found from the view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set and outside the lock, so the scheduled pass finds the flag
        // nonzero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings use, so a
        // check never sees a half-written long.
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
