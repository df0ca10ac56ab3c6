/*
 * Exposes the views of the download manager screen: the app bar, the content, root and bottom
 * layouts, a title, the list view and an included binding for the empty state. It also holds a
 * DetailState view model. The constructor only stores the views, and a concrete subclass must
 * supply setViewModel.
 */
package app.binding.layouts;

import android.view.View;

import state.DetailState;

public abstract class DownloadManagerBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomBar;
    @androidx.annotation.NonNull
    public final com.alsavex.alaelnet.ui.downloadmanager.ui.customview.EmptyRecyclerView recyclerView;
    /**
     * This field holds a nested binding rather than a view, so its own views are reached through
     * that binding's fields.
     */
    @androidx.annotation.NonNull
    public final ToolbarBinding emptyState;
    /**
     * It is not final and not set by the constructor, so it stays null until something assigns it.
     */
    public DetailState mViewModel;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;

    public DownloadManagerBinding(Object _bindingComponent, View _root,
        com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.LinearLayout contentLayout,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView titleText,
        android.widget.LinearLayout bottomBar,
        com.alsavex.alaelnet.ui.downloadmanager.ui.customview.EmptyRecyclerView recyclerView,
        ToolbarBinding emptyState,
        android.widget.FrameLayout container
    ) {
        // Reserves three observable local field slots in ViewDataBinding, so up to three observed
        // objects can drive onFieldChange in the concrete subclass.
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.container = container;
    }
    /**
     * Null is allowed. Each concrete binding decides how the DetailState is kept and when a rebind
     * is requested.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable DetailState viewModel);
}
