/*
 * Abstract data-binding base for the movie detail screen that holds 56 views as public final
 * fields: layouts, text views, images, three progress bars, two RecyclerViews, the app bar,
 * toolbar, scroll view and an Appodeal BannerView. A subclass supplies all of them through the one
 * constructor, which stores each argument in the field of the same name and passes zero local
 * observable fields to ViewDataBinding. Nothing here reads or changes the views; callers use the
 * fields directly.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the movie details layout. MovieDetailBinding fills them.
 */
public abstract class AbstractMovieDetailBinding extends ViewDataBinding {
    /**
     * Fields named as buttons, such as this one, downloadButton, favoriteButton and shareButton,
     * are typed LinearLayout, so a click listener set on one applies to the layout as a whole.
     */
    @NonNull
    public final LinearLayout relatedButton;
    @NonNull
    public final LinearLayout certificationLayout;
    @NonNull
    public final LinearLayout playButton;
    /**
     * One of seven FrameLayout fields; being plain containers, they take whatever child views code
     * adds to them at run time.
     */
    @NonNull
    public final FrameLayout vungleBannerContainerIron;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Typed as the Appodeal library's BannerView rather than a generic container, so this class
     * needs that library at compile time.
     */
    @NonNull
    public final BannerView appodealBannerView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final FrameLayout bannerContainerIron;
    @NonNull
    public final FrameLayout bottomContent;
    @NonNull
    public final TextView commentsCount;
    @NonNull
    public final LinearLayout commentsContainer;
    /**
     * A ConstraintLayout field kept apart from the root passed to the super constructor; nothing
     * here ties the two together.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout downloadButton;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final TextView resumeTitle;
    @NonNull
    public final LinearLayout favoriteButton;
    /**
     * One of three fields using the app's GridItemImageView instead of ImageView, with
     * backdropImage and posterImage; their arguments must be of that type, while downloadIcon and
     * backButton take plain ImageViews.
     */
    @NonNull
    public final GridItemImageView favoriteIcon;
    @NonNull
    public final FrameLayout nativeAdContainer;
    /**
     * A material FloatingActionButton, the only such view here.
     */
    @NonNull
    public final FloatingActionButton commentsButton;
    @NonNull
    public final GridItemImageView backdropImage;
    @NonNull
    public final GridItemImageView posterImage;
    /**
     * A NestedScrollView, so it can take part in nested scrolling with the app bar above it.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout castLayout;
    @NonNull
    public final LinearLayout extraSection;
    @NonNull
    public final TextView certificationLabel;
    @NonNull
    public final FrameLayout maxAdView;
    @NonNull
    public final FrameLayout maxNativeAds;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView premiumBadge;
    /**
     * One of three ProgressBars, with resumeProgressBar and resumeLoader; match them by name,
     * since their types are the same.
     */
    @NonNull
    public final ProgressBar loadingIndicator;
    /**
     * The AppCompat rating bar, not the framework RatingBar.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * One of two RecyclerViews, with trailersRecyclerView; no adapter or layout manager is
     * attached here, and a RecyclerView shows nothing until both are set.
     */
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final LinearLayout reportButton;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final ProgressBar resumeLoader;
    @NonNull
    public final LinearLayout review;
    @NonNull
    public final RecyclerView trailersRecyclerView;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final TextView releaseYear;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final TextView timeRemaining;
    /**
     * The androidx AppCompat Toolbar, the type an AppCompatActivity accepts in
     * setSupportActionBar, not android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * The only RelativeLayout among the fields.
     */
    @NonNull
    public final RelativeLayout unityBannerViewContainer;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView certificationText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final LinearLayout resumeButton;
    @NonNull
    public final LinearLayout detailActions;
    /**
     * Typed as plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View detailActionsDivider;
    @NonNull
    public final LinearLayout extraSectionTitle;

    public AbstractMovieDetailBinding(Object bindingComponent, View root,
            LinearLayout relatedButton,
            LinearLayout certificationLayout,
            LinearLayout playButton,
            FrameLayout vungleBannerContainerIron,
            FrameLayout adContainer,
            AppBarLayout appBar,
            BannerView appodealBannerView,
            ImageView backButton,
            LinearLayout bannerContainer,
            FrameLayout bannerContainerIron,
            FrameLayout bottomContent,
            TextView commentsCount,
            LinearLayout commentsContainer,
            ConstraintLayout rootLayout,
            LinearLayout downloadButton,
            ImageView downloadIcon,
            TextView resumeTitle,
            LinearLayout favoriteButton,
            GridItemImageView favoriteIcon,
            FrameLayout nativeAdContainer,
            FloatingActionButton commentsButton,
            GridItemImageView backdropImage,
            GridItemImageView posterImage,
            NestedScrollView scrollView,
            LinearLayout castLayout,
            LinearLayout extraSection,
            TextView certificationLabel,
            FrameLayout maxAdView,
            FrameLayout maxNativeAds,
            TextView genreText,
            TextView premiumBadge,
            ProgressBar loadingIndicator,
            AppCompatRatingBar ratingBar,
            RecyclerView castRecyclerView,
            LinearLayout errorLayout,
            LinearLayout reportButton,
            LinearLayout resumeLayout,
            ProgressBar resumeProgressBar,
            ProgressBar resumeLoader,
            LinearLayout review,
            RecyclerView trailersRecyclerView,
            TextView toolbarTitle,
            LinearLayout shareButton,
            TextView releaseYear,
            TextView titleText,
            TextView overviewText,
            TextView timeRemaining,
            Toolbar toolbar,
            RelativeLayout unityBannerViewContainer,
            TextView ratingText,
            TextView certificationText,
            TextView viewsText,
            LinearLayout resumeButton,
            LinearLayout detailActions,
            View detailActionsDivider,
            LinearLayout extraSectionTitle) {
        // Zero local observable fields, so no field change is tracked by this base.
        super(bindingComponent, root, 0);
        this.relatedButton = relatedButton;
        this.certificationLayout = certificationLayout;
        this.playButton = playButton;
        this.vungleBannerContainerIron = vungleBannerContainerIron;
        this.adContainer = adContainer;
        this.appBar = appBar;
        this.appodealBannerView = appodealBannerView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomContent = bottomContent;
        this.commentsCount = commentsCount;
        this.commentsContainer = commentsContainer;
        this.rootLayout = rootLayout;
        this.downloadButton = downloadButton;
        this.downloadIcon = downloadIcon;
        this.resumeTitle = resumeTitle;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.nativeAdContainer = nativeAdContainer;
        this.commentsButton = commentsButton;
        this.backdropImage = backdropImage;
        this.posterImage = posterImage;
        this.scrollView = scrollView;
        this.castLayout = castLayout;
        this.extraSection = extraSection;
        this.certificationLabel = certificationLabel;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.genreText = genreText;
        this.premiumBadge = premiumBadge;
        this.loadingIndicator = loadingIndicator;
        this.ratingBar = ratingBar;
        this.castRecyclerView = castRecyclerView;
        this.errorLayout = errorLayout;
        this.reportButton = reportButton;
        this.resumeLayout = resumeLayout;
        this.resumeProgressBar = resumeProgressBar;
        this.resumeLoader = resumeLoader;
        this.review = review;
        this.trailersRecyclerView = trailersRecyclerView;
        this.toolbarTitle = toolbarTitle;
        this.shareButton = shareButton;
        this.releaseYear = releaseYear;
        this.titleText = titleText;
        this.overviewText = overviewText;
        this.timeRemaining = timeRemaining;
        this.toolbar = toolbar;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.ratingText = ratingText;
        this.certificationText = certificationText;
        this.viewsText = viewsText;
        this.resumeButton = resumeButton;
        this.detailActions = detailActions;
        this.detailActionsDivider = detailActionsDivider;
        this.extraSectionTitle = extraSectionTitle;
    }
}
