/*
 * Gives the anime details screen typed access to its root and forty child views, all found in a
 * single walk of the inflated tree. The id map assigns each child a slot, mapBindings fills a
 * 41-slot array from it, and the private constructor casts each slot into its field. No expression
 * or observable is bound, so after the constructor's invalidateAll, a bind only clears the dirty
 * flag. Anything these views show must be set through the fields.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;

/**
 * Binds the anime_details layout (the anime details screen).
 */
public class AnimeDetailsBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index the constructor reads for the same field. Swapping
        // titleText's 10 with premiumBadge's 11 would still pass both casts, since both are
        // TextViews, but would bind each field to the other view.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.detailContainer, 7);
        sViewsWithIds.put(R.id.backdropImage, 8);
        sViewsWithIds.put(R.id.posterImage, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.premiumBadge, 11);
        sViewsWithIds.put(R.id.releaseYearText, 12);
        sViewsWithIds.put(R.id.genreText, 13);
        sViewsWithIds.put(R.id.viewsText, 14);
        sViewsWithIds.put(R.id.ratingText, 15);
        sViewsWithIds.put(R.id.ratingValueText, 16);
        sViewsWithIds.put(R.id.certificationDivider, 17);
        sViewsWithIds.put(R.id.certificationLayout, 18);
        sViewsWithIds.put(R.id.certificationText, 19);
        sViewsWithIds.put(R.id.ratingBar, 20);
        sViewsWithIds.put(R.id.overviewText, 21);
        sViewsWithIds.put(R.id.playButton, 22);
        sViewsWithIds.put(R.id.favoriteButton, 23);
        sViewsWithIds.put(R.id.favoriteIcon, 24);
        sViewsWithIds.put(R.id.trailerButton, 25);
        sViewsWithIds.put(R.id.downloadButton, 26);
        sViewsWithIds.put(R.id.reportButton, 27);
        sViewsWithIds.put(R.id.commentsButton, 28);
        sViewsWithIds.put(R.id.shareButton, 29);
        sViewsWithIds.put(R.id.nativeAdContainer, 30);
        sViewsWithIds.put(R.id.adPlaceholder, 31);
        sViewsWithIds.put(R.id.castLayout, 32);
        sViewsWithIds.put(R.id.castRecyclerView, 33);
        sViewsWithIds.put(R.id.seasonsCountText, 34);
        sViewsWithIds.put(R.id.seasonsSpinner, 35);
        sViewsWithIds.put(R.id.episodesRecyclerView, 36);
        sViewsWithIds.put(R.id.suggestionsLayout, 37);
        sViewsWithIds.put(R.id.suggestionsRecyclerView, 38);
        sViewsWithIds.put(R.id.adSpacer, 39);
        // 40 is the highest slot, which is why mapBindings is given an array size of 41.
        sViewsWithIds.put(R.id.bannerAdContainer, 40);
    }

    /**
     * Filled from slot 0, the root view itself, which has no entry in the id map.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout detailContainer;
    @NonNull
    public final android.widget.ImageView backdropImage;
    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView premiumBadge;
    @NonNull
    public final android.widget.TextView releaseYearText;
    @NonNull
    public final android.widget.TextView genreText;
    @NonNull
    public final android.widget.TextView viewsText;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView ratingValueText;
    @NonNull
    public final android.view.View certificationDivider;
    @NonNull
    public final android.widget.LinearLayout certificationLayout;
    @NonNull
    public final android.widget.TextView certificationText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    @NonNull
    public final android.widget.TextView overviewText;
    /**
     * This and the other action buttons down to shareButton are LinearLayouts, not Button views,
     * so nothing specific to Button is reachable through these fields.
     */
    @NonNull
    public final android.widget.LinearLayout playButton;
    @NonNull
    public final android.widget.LinearLayout favoriteButton;
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    @NonNull
    public final android.widget.LinearLayout trailerButton;
    @NonNull
    public final android.widget.LinearLayout downloadButton;
    @NonNull
    public final android.widget.LinearLayout reportButton;
    @NonNull
    public final android.widget.LinearLayout commentsButton;
    @NonNull
    public final android.widget.LinearLayout shareButton;
    @NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @NonNull
    public final android.widget.FrameLayout adPlaceholder;
    @NonNull
    public final android.widget.LinearLayout castLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView castRecyclerView;
    @NonNull
    public final android.widget.TextView seasonsCountText;
    /**
     * The spinner class comes from an external library, so the layout and the constructor's cast
     * must name the same class.
     */
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasonsSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView episodesRecyclerView;
    @NonNull
    public final android.widget.LinearLayout suggestionsLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestionsRecyclerView;
    /**
     * Typed as a plain View, so any view class in the layout passes the cast.
     */
    @NonNull
    public final android.view.View adSpacer;
    @NonNull
    public final android.widget.FrameLayout bannerAdContainer;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AnimeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view whose id is in the map at that id's
        // slot. A view missing from the layout leaves its slot null, so its field stays null
        // despite @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private AnimeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable can be registered, so onFieldChange never has anything
        // to report.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException here if the layout's view at that slot has another
        // class. For example, a TextView at slot 22 fails, because playButton expects a
        // LinearLayout.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.backButton = (android.widget.ImageView) bindings[3];
        this.toolbarTitle = (android.widget.TextView) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.detailContainer = (android.widget.LinearLayout) bindings[7];
        this.backdropImage = (android.widget.ImageView) bindings[8];
        this.posterImage = (android.widget.ImageView) bindings[9];
        this.titleText = (android.widget.TextView) bindings[10];
        this.premiumBadge = (android.widget.TextView) bindings[11];
        this.releaseYearText = (android.widget.TextView) bindings[12];
        this.genreText = (android.widget.TextView) bindings[13];
        this.viewsText = (android.widget.TextView) bindings[14];
        this.ratingText = (android.widget.TextView) bindings[15];
        this.ratingValueText = (android.widget.TextView) bindings[16];
        this.certificationDivider = (android.view.View) bindings[17];
        this.certificationLayout = (android.widget.LinearLayout) bindings[18];
        this.certificationText = (android.widget.TextView) bindings[19];
        this.ratingBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[20];
        this.overviewText = (android.widget.TextView) bindings[21];
        this.playButton = (android.widget.LinearLayout) bindings[22];
        this.favoriteButton = (android.widget.LinearLayout) bindings[23];
        this.favoriteIcon = (android.widget.ImageView) bindings[24];
        this.trailerButton = (android.widget.LinearLayout) bindings[25];
        this.downloadButton = (android.widget.LinearLayout) bindings[26];
        this.reportButton = (android.widget.LinearLayout) bindings[27];
        this.commentsButton = (android.widget.LinearLayout) bindings[28];
        this.shareButton = (android.widget.LinearLayout) bindings[29];
        this.nativeAdContainer = (android.widget.FrameLayout) bindings[30];
        this.adPlaceholder = (android.widget.FrameLayout) bindings[31];
        this.castLayout = (android.widget.LinearLayout) bindings[32];
        this.castRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[33];
        this.seasonsCountText = (android.widget.TextView) bindings[34];
        this.seasonsSpinner = (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[35];
        this.episodesRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[36];
        this.suggestionsLayout = (android.widget.LinearLayout) bindings[37];
        this.suggestionsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[38];
        this.adSpacer = (android.view.View) bindings[39];
        this.bannerAdContainer = (android.widget.FrameLayout) bindings[40];
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first bind, which here only clears the flag.
        invalidateAll();
    }

    @NonNull
    public static AnimeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters. The null component selects the default binding component.
        return inflateInternal(inflater, R.layout.anime_details, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses; any nonzero value means a bind is pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the bind to run later instead of running it now;
        // executePendingBindings forces it to run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first bind clears the flags, because only
            // invalidateAll sets a bit in this class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; returning false tells the caller the id has no meaning here,
        // whatever the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so every change report is declined.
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
