/*
 * Holds the series details screen's views as typed fields, for a subclass that finds the views and
 * passes them in. The constructor stores sixty-one views one-to-one from its arguments, then looks
 * up four more views itself by id under root. It reserves one local field slot in ViewDataBinding,
 * so a subclass can register one observable. The class has no bind logic of its own.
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

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the series details layout. MovieDetailBinding2 fills them.
 */
public abstract class BaseMovieDetailBinding extends ViewDataBinding {
    /**
     * Every field from here to seasonsLabel is set from the constructor argument of the same name,
     * and the declarations follow the order in which the constructor takes the arguments.
     */
    @NonNull
    public final LinearLayout watchButton;
    @NonNull
    public final LinearLayout certificationContainer;
    @NonNull
    public final LinearLayout playButton;
    @NonNull
    public final FrameLayout vungleBannerContainerIron;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * The only field typed by an external ad library's view class, so compiling this class needs
     * that library.
     */
    @NonNull
    public final BannerView adView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final FrameLayout bannerContainerIron;
    @NonNull
    public final TextView commentsCount;
    @NonNull
    public final LinearLayout commentsContainer;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final LinearLayout favoriteButton;
    @NonNull
    public final GridItemImageView favoriteIcon;
    @NonNull
    public final FrameLayout nativeAdContainer;
    /**
     * A FloatingActionButton, unlike the LinearLayout action buttons around it.
     */
    @NonNull
    public final FloatingActionButton commentsButton;
    @NonNull
    public final GridItemImageView posterView;
    /**
     * A GridItemImageView, distinct from the TextView titleText further down; the two come from
     * separate arguments.
     */
    @NonNull
    public final GridItemImageView titleView;
    @NonNull
    public final LinearLayout castContainer;
    @NonNull
    public final LinearLayout resumeLinear;
    @NonNull
    public final LinearLayout moreSection;
    @NonNull
    public final TextView certificationIcon;
    @NonNull
    public final FrameLayout maxAdView;
    @NonNull
    public final FrameLayout maxNativeAds;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView releaseYear;
    @NonNull
    public final TextView seasonsText;
    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * One of two RecyclerViews here, the other being relatedRecycler; each is its own view from
     * its own argument.
     */
    @NonNull
    public final RecyclerView recyclerViewHorizontal;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final LinearLayout reportButton;
    @NonNull
    public final LinearLayout resumePlayButton;
    @NonNull
    public final TextView resumeTitle;
    /**
     * A second ProgressBar beside progressBar, stored from its own argument.
     */
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final LinearLayout review;
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final RelativeLayout unityBannerViewContainer;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView certificationText;
    @NonNull
    public final TextView imdbRatingText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final LinearLayout genresButton;
    @NonNull
    public final LinearLayout downloadButton;
    @NonNull
    public final LinearLayout subscribeButton;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final LinearLayout seasonsChips;
    @NonNull
    public final TextView seasonsLabel;
    /** The four ad views, hidden together when no ads show. */
    public final View bannerAd;
    public final View nativeAd;
    public final View interstitialAd;
    public final View rewardedAd;

    /**
     * Only subclasses can call this, the class being abstract. The views are stored without
     * checking that they lie under root, so the caller must take them from that tree.
     */
    public BaseMovieDetailBinding(Object bindingComponent, View root,
            LinearLayout watchButton,
            LinearLayout certificationContainer,
            LinearLayout playButton,
            FrameLayout vungleBannerContainerIron,
            FrameLayout adContainer,
            AppBarLayout appBar,
            BannerView adView,
            ImageView backButton,
            LinearLayout bannerContainer,
            FrameLayout bannerContainerIron,
            TextView commentsCount,
            LinearLayout commentsContainer,
            ConstraintLayout constraintLayout,
            ImageView sortIcon,
            LinearLayout favoriteButton,
            GridItemImageView favoriteIcon,
            FrameLayout nativeAdContainer,
            FloatingActionButton commentsButton,
            GridItemImageView posterView,
            GridItemImageView titleView,
            LinearLayout castContainer,
            LinearLayout resumeLinear,
            LinearLayout moreSection,
            TextView certificationIcon,
            FrameLayout maxAdView,
            FrameLayout maxNativeAds,
            TextView genreText,
            TextView badgeView,
            TextView releaseYear,
            TextView seasonsText,
            SmartMaterialSpinner seasonsSpinner,
            ProgressBar progressBar,
            AppCompatRatingBar ratingBar,
            RecyclerView recyclerViewHorizontal,
            LinearLayout emptyState,
            LinearLayout reportButton,
            LinearLayout resumePlayButton,
            TextView resumeTitle,
            ProgressBar resumeProgressBar,
            LinearLayout review,
            RecyclerView relatedRecycler,
            NestedScrollView scrollView,
            TextView toolbarTitle,
            TextView overviewText,
            TextView titleText,
            LinearLayout shareButton,
            TextView timeRemaining,
            Toolbar toolbar,
            LinearLayout resumeLayout,
            RelativeLayout unityBannerViewContainer,
            TextView ratingText,
            TextView certificationText,
            TextView imdbRatingText,
            TextView viewsText,
            LinearLayout genresButton,
            LinearLayout downloadButton,
            LinearLayout subscribeButton,
            FrameLayout loadingView,
            LinearLayout detailContainer,
            LinearLayout seasonsChips,
            TextView seasonsLabel) {
        // A localFieldCount of 1 sizes the base class's observer table for one observable, so a
        // subclass can register only at local field id 0.
        super(bindingComponent, root, 1);
        // These are plain stores with no null checks. Twenty parameters are LinearLayout and
        // others share types too, so a caller that swaps two of them still compiles but points
        // each field at the other view.
        this.watchButton = watchButton;
        this.certificationContainer = certificationContainer;
        this.playButton = playButton;
        this.vungleBannerContainerIron = vungleBannerContainerIron;
        this.adContainer = adContainer;
        this.appBar = appBar;
        this.adView = adView;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.commentsCount = commentsCount;
        this.commentsContainer = commentsContainer;
        this.constraintLayout = constraintLayout;
        this.sortIcon = sortIcon;
        this.favoriteButton = favoriteButton;
        this.favoriteIcon = favoriteIcon;
        this.nativeAdContainer = nativeAdContainer;
        this.commentsButton = commentsButton;
        this.posterView = posterView;
        this.titleView = titleView;
        this.castContainer = castContainer;
        this.resumeLinear = resumeLinear;
        this.moreSection = moreSection;
        this.certificationIcon = certificationIcon;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.genreText = genreText;
        this.badgeView = badgeView;
        this.releaseYear = releaseYear;
        this.seasonsText = seasonsText;
        this.seasonsSpinner = seasonsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewHorizontal = recyclerViewHorizontal;
        this.emptyState = emptyState;
        this.reportButton = reportButton;
        this.resumePlayButton = resumePlayButton;
        this.resumeTitle = resumeTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.review = review;
        this.relatedRecycler = relatedRecycler;
        this.scrollView = scrollView;
        this.toolbarTitle = toolbarTitle;
        this.overviewText = overviewText;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.timeRemaining = timeRemaining;
        this.toolbar = toolbar;
        this.resumeLayout = resumeLayout;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.ratingText = ratingText;
        this.certificationText = certificationText;
        this.imdbRatingText = imdbRatingText;
        this.viewsText = viewsText;
        this.genresButton = genresButton;
        this.downloadButton = downloadButton;
        this.subscribeButton = subscribeButton;
        this.loadingView = loadingView;
        this.detailContainer = detailContainer;
        this.seasonsChips = seasonsChips;
        this.seasonsLabel = seasonsLabel;
        // These four run after every argument is stored and search the whole tree under root. If
        // an id occurs more than once, findViewById returns the first match in depth-first order.
        this.bannerAd = root.findViewById(R.id.bannerAd);
        this.nativeAd = root.findViewById(R.id.nativeAd);
        this.interstitialAd = root.findViewById(R.id.interstitialAd);
        this.rewardedAd = root.findViewById(R.id.rewardedAd);
    }
}
