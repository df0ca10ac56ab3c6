/*
 * Wraps the movie detail layout. The public constructor collects the layout's views into a 68-slot
 * array via viewIdMap and passes them, cast to their widget types, to the parent constructor, then
 * tags the root and schedules a first rebind. The one variable, a DetailState under id 17, is
 * type-checked by setVariable but not kept. No observable fields are tracked, and executeBindings
 * only resets dirtyFlags, so after each pass hasPendingBindings stays false until invalidateAll
 * runs again.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import state.DetailState;

public final class MovieDetailBinding extends AbstractMovieDetailBinding {
    /**
     * Assigns slots 1 through 67 to view ids; slot 0 has no id entry, and the array size of 68
     * given to mapBindings must stay one past the highest slot or storing slot 67 would fall
     * outside the array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * the binding is used.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.serie_name, 3);
        viewIdMap.put(R.id.MoreOptionsLinear, 4);
        viewIdMap.put(R.id.backbutton, 5);
        viewIdMap.put(R.id.myCoordinatorLayout, 6);
        viewIdMap.put(R.id.image_movie_poster, 7);
        viewIdMap.put(R.id.floating_comment_icon, 8);
        viewIdMap.put(R.id.item_detail_container, 9);
        viewIdMap.put(R.id.cardView, 10);
        viewIdMap.put(R.id.imagePosterSecondry, 11);
        viewIdMap.put(R.id.resumeProgressCheck, 12);
        viewIdMap.put(R.id.resumeLinear, 13);
        viewIdMap.put(R.id.epResumeTitle, 14);
        viewIdMap.put(R.id.timeRemaning, 15);
        viewIdMap.put(R.id.resumePlayProgress, 16);
        viewIdMap.put(R.id.resume_progress_bar, 17);
        viewIdMap.put(R.id.movie_premuim, 18);
        viewIdMap.put(R.id.text_movie_title, 19);
        viewIdMap.put(R.id.userReview, 20);
        viewIdMap.put(R.id.view_movie_views, 21);
        viewIdMap.put(R.id.maturity_rating, 22);
        viewIdMap.put(R.id.MovieCertification, 23);
        viewIdMap.put(R.id.viewMovieCertification, 24);
        viewIdMap.put(R.id.mgenres, 25);
        viewIdMap.put(R.id.textMovieRelease, 26);
        viewIdMap.put(R.id.rating_bar, 27);
        viewIdMap.put(R.id.commentsizeLinear, 28);
        viewIdMap.put(R.id.commentsize, 29);
        viewIdMap.put(R.id.text_overview_label, 30);
        viewIdMap.put(R.id.RecycleViewTrailerLayout, 31);
        viewIdMap.put(R.id.PlayButtonIcon, 32);
        viewIdMap.put(R.id.watch_now_text, 33);
        viewIdMap.put(R.id.play_button, 34);
        viewIdMap.put(R.id.downloadMovie, 35);
        viewIdMap.put(R.id.download_now_text, 36);
        viewIdMap.put(R.id.download_button, 37);
        viewIdMap.put(R.id.download_movie_image, 38);
        viewIdMap.put(R.id.maxNativeAds, 39);
        viewIdMap.put(R.id.fl_adplaceholder, 40);
        viewIdMap.put(R.id.NavigationTabLayout, 41);
        viewIdMap.put(R.id.favoriteIcon, 42);
        viewIdMap.put(R.id.favoriteImage, 43);
        viewIdMap.put(R.id.ButtonPlayTrailer, 44);
        viewIdMap.put(R.id.ff, 45);
        viewIdMap.put(R.id.report, 46);
        viewIdMap.put(R.id.reportImage, 47);
        viewIdMap.put(R.id.review, 48);
        viewIdMap.put(R.id.reviewImage, 49);
        viewIdMap.put(R.id.shareIcon, 50);
        viewIdMap.put(R.id.linear_cast, 51);
        viewIdMap.put(R.id.linear_watch_image, 52);
        viewIdMap.put(R.id.recycler_view_cast_movie_detail, 53);
        viewIdMap.put(R.id.liner_more, 54);
        viewIdMap.put(R.id.rv_mylike, 55);
        viewIdMap.put(R.id.related_not_found, 56);
        viewIdMap.put(R.id.progress_bar, 57);
        viewIdMap.put(R.id.wortiseBanner, 58);
        viewIdMap.put(R.id.maxAdView, 59);
        viewIdMap.put(R.id.ad_view_container, 60);
        viewIdMap.put(R.id.adcolony_ad_container, 61);
        viewIdMap.put(R.id.VungleBannerContainerIron, 62);
        viewIdMap.put(R.id.bannerContainerIron, 63);
        viewIdMap.put(R.id.banner_container, 64);
        viewIdMap.put(R.id.unity_banner_view_container, 65);
        viewIdMap.put(R.id.appodealBannerView, 66);
        viewIdMap.put(R.id.bottom_sheet, 67);
    }

    /**
     * Callers need not resolve views themselves; the array is built once here and consumed by the
     * private constructor.
     */
    public MovieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, null, viewIdMap));
    }
    /**
     * Each slot is cast to the type the parent expects; a slot holding a different view class
     * throws ClassCastException here, while a view absent from the layout arrives as a null
     * argument.
     */
    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example slot 44, the
        // ButtonPlayTrailer view, comes first and slot 0 sits fourteenth.
        super(bindingComponent, root
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[32]
            , (FrameLayout) bindings[62]
            , (FrameLayout) bindings[60]
            , (AppBarLayout) bindings[1]
            , (BannerView) bindings[66]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[64]
            , (FrameLayout) bindings[63]
            , (FrameLayout) bindings[67]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[28]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[35]
            , (ImageView) bindings[38]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[42]
            , (GridItemImageView) bindings[43]
            , (FrameLayout) bindings[40]
            , (FloatingActionButton) bindings[8]
            , (GridItemImageView) bindings[7]
            , (GridItemImageView) bindings[11]
            , (NestedScrollView) bindings[9]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[54]
            , (TextView) bindings[22]
            , (FrameLayout) bindings[59]
            , (FrameLayout) bindings[39]
            , (TextView) bindings[25]
            , (TextView) bindings[18]
            , (ProgressBar) bindings[57]
            , (AppCompatRatingBar) bindings[27]
            , (RecyclerView) bindings[53]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[17]
            , (ProgressBar) bindings[12]
            , (LinearLayout) bindings[48]
            , (RecyclerView) bindings[55]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[50]
            , (TextView) bindings[26]
            , (TextView) bindings[19]
            , (TextView) bindings[30]
            , (TextView) bindings[15]
            , (Toolbar) bindings[2]
            , (RelativeLayout) bindings[65]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (View) bindings[45]
            , (LinearLayout) bindings[31]
        );

        // Resets rootLayout's tag to null once the views have been collected, then setRootTag
        // links this binding to root so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow the parent constructor so dirtyFlags becomes 0x2 and a rebind is queued for
        // the freshly collected views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // After construction this is the only bit the class raises; any nonzero value
                // makes hasPendingBindings true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 returns true; the cast throws ClassCastException for a non-DetailState value
        // and lets null through.
        if (17 == variableId) {
            // the value is only type-checked; this layout does not bind it
            DetailState state = (DetailState) variable;
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; the copy is not consulted, so no view
        // changes on a rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
