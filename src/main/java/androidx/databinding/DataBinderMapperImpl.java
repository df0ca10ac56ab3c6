/*
 * Turns an inflated view and its layout resource id into the binding object for that layout,
 * passing the binding component through unchanged. Most layouts get a binding built from the
 * component and the view alone. A few bindings also receive child views looked up here by id, or
 * the root view itself, each cast to the type its constructor expects. A layout id with no case
 * yields null.
 */
package androidx.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.layouts.ActivityBaseBinding;
import app.binding.layouts.AnimeDetailsBinding;
import app.binding.layouts.AnimeEpisodeItemBinding;
import app.binding.layouts.ActivityProfilesSelectionBinding;
import app.binding.layouts.ActivitySignupBinding;
import app.binding.layouts.ActivityEditProfileBinding;
import app.binding.layouts.ActivityLoginBinding;
import app.binding.layouts.ActivityPasswordForgetBinding;
import app.binding.layouts.ActivityPhoneAuthBinding;
import app.binding.layouts.ActivityUserDevicesBinding;
import app.binding.layouts.ActivitySplashBinding;
import app.binding.layouts.BottomSheetBinding;
import app.binding.layouts.ContentRowBinding;
import app.binding.layouts.DeviceItemBinding;
import app.binding.layouts.DialogBinding;
import app.binding.layouts.DialogBrowserBookmarkBinding;
import app.binding.layouts.ItemHistoryBinding;
import app.binding.layouts.EpisodeBinding;
import app.binding.layouts.EpisodeDetailsBinding;
import app.binding.layouts.EpisodeItemBinding;
import app.binding.layouts.FavoriteListBinding;
import app.binding.layouts.FragmentDiscoverBinding;
import app.binding.layouts.FragmentHomeBinding;
import app.binding.layouts.GenreItemBinding;
import app.binding.layouts.GridItemBindingImpl;
import app.binding.layouts.BaseItemBindingImpl;
import app.binding.layouts.IncludeDrawerHeaderBinding;
import app.binding.layouts.ItemCommentBinding;
import app.binding.layouts.ItemFavBinding;
import app.binding.layouts.ItemLastestEpisodesBinding;
import app.binding.layouts.ItemRelatedsBinding;
import app.binding.layouts.ItemShowStreamingHomeBinding;
import app.binding.layouts.ItemStreamDetailBinding;
import app.binding.layouts.ItemStreamingBinding;
import app.binding.layouts.FragmentStreamingBinding;
import app.binding.layouts.ItemSuggestBinding;
import app.binding.layouts.LayoutGenresBinding;
import app.binding.layouts.LayoutNetworksBinding;
import app.binding.layouts.ListItemCastBinding;
import app.binding.layouts.LiveItemBinding;
import app.binding.layouts.MainActivityBinding;
import app.binding.layouts.MovieDetailBinding;
import app.binding.layouts.MovieDetailBinding2;
import app.binding.layouts.MovieItemBinding;
import app.binding.layouts.PlanItemBinding;
import app.binding.layouts.RegistrationSuccessBinding;
import app.binding.layouts.ResumeItemBinding;
import app.binding.layouts.RowCollectionBinding;
import app.binding.layouts.RowPlayerEpisodesBinding;
import app.binding.layouts.RowSubstitleBinding;
import app.binding.layouts.ToolbarBinding;
import app.binding.layouts.TopBarBinding;
import app.binding.layouts.UpcomingTitlesOverviewBinding;
import app.binding.layouts.WebViewBinding;
import com.alsavex.alaelnet.util.GridItemImageView;
import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import com.alsavex.alaelnet.R;

/**
 * Maps each data-bound layout to its binding class. A layout not listed here has no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The layoutId is expected to be the layout resource the view was inflated from. Each call
     * builds a new binding with nothing kept between calls, so two calls on the same view return
     * two distinct objects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires case labels to be constant expressions, so the R.layout values used here
        // must be final constants. A duplicate label would not compile, and case order is free
        // because every branch returns at once.
        switch (layoutId) {
            // Bindings built from the component and the view alone, as here, receive no child
            // views from this mapper.
            case R.layout.anime_details:
                return new AnimeDetailsBinding(component, view);
            case R.layout.item_anime_episode:
                return new AnimeEpisodeItemBinding(component, view);
            case R.layout.activity_base:
                return new ActivityBaseBinding(component, view);
            // activity_main alone passes a plain int, 0, as a third argument, so
            // MainActivityBinding is built through a three-argument constructor unlike its
            // neighbours.
            case R.layout.activity_main:
                return new MainActivityBinding(component, view, 0);
            case R.layout.activity_profiles_selection:
                return new ActivityProfilesSelectionBinding(component, view);
            case R.layout.activity_signup:
                return new ActivitySignupBinding(component, view);
            case R.layout.activity_login:
                return new ActivityLoginBinding(component, view);
            case R.layout.activity_password_forget:
                return new ActivityPasswordForgetBinding(component, view);
            case R.layout.activity_phone_auth:
                return new ActivityPhoneAuthBinding(component, view);
            case R.layout.activity_edit_profile:
                return new ActivityEditProfileBinding(component, view);
            case R.layout.activity_user_devices:
                return new ActivityUserDevicesBinding(component, view);
            case R.layout.activity_splash:
                return new ActivitySplashBinding(component, view);
            // Several layout names differ from their binding classes: bottom_actions_player builds
            // BottomSheetBinding, dialog_update_alert builds DialogBinding and fragment_webview
            // builds WebViewBinding. Find a layout's binding by its case label, not by guessing
            // from the class name.
            case R.layout.bottom_actions_player:
                return new BottomSheetBinding(component, view);
            case R.layout.dialog_browser_bookmark:
                return new DialogBrowserBookmarkBinding(component, view);
            case R.layout.dialog_update_alert:
                return new DialogBinding(component, view);
            case R.layout.fragment_discover:
                return new FragmentDiscoverBinding(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBinding(component, view);
            case R.layout.fragment_webview:
                return new WebViewBinding(component, view);
            case R.layout.include_drawer_header:
                return new IncludeDrawerHeaderBinding(component, view);
            case R.layout.item_comment:
                return new ItemCommentBinding(component, view);
            // item_device hands six children to DeviceItemBinding, looked up by id in the order of
            // its constructor parameters. findViewById returns null for an id the inflated view
            // lacks, and the cast passes that null through. A view of another class under one of
            // these ids throws ClassCastException here.
            case R.layout.item_device:
                return new DeviceItemBinding(component, view, (TextView) view.findViewById(R.id.created), (LinearLayout) view.findViewById(R.id.deleteDevice), (TextView) view.findViewById(R.id.deviceModel), (TextView) view.findViewById(R.id.deviceName), (CardView) view.findViewById(R.id.info), (TextView) view.findViewById(R.id.macadress));
            // item_episode casts the root view itself to ConstraintLayout, so its layout must keep
            // a ConstraintLayout at the root or this call throws ClassCastException.
            case R.layout.item_episode:
                return new EpisodeItemBinding(component, view, (FrameLayout) view.findViewById(R.id.cardView), (ConstraintLayout) view);
            // item_episode_card passes ten children found by id plus the root cast to CardView,
            // all in constructor order. The ids view_movie_rating and viewMovieViews differ in
            // naming style, so check spelling against the layout when editing.
            case R.layout.item_episode_card:
                return new EpisodeBinding(component, view, (TextView) view.findViewById(R.id.epoverview), (TextView) view.findViewById(R.id.eptitle), (ImageView) view.findViewById(R.id.imageBackground), (ImageView) view.findViewById(R.id.itemMovieImage), (LinearLayout) view.findViewById(R.id.linearrating), (TextView) view.findViewById(R.id.mgenres), (AppCompatRatingBar) view.findViewById(R.id.rating_bar), (CardView) view, (TextView) view.findViewById(R.id.substitle), (TextView) view.findViewById(R.id.view_movie_rating), (TextView) view.findViewById(R.id.viewMovieViews));
            case R.layout.item_fav:
                return new ItemFavBinding(component, view);
            // item_featured builds GridItemBindingImpl, and item_serie_episode below builds
            // BaseItemBindingImpl; these are the only Impl-named classes in this table.
            case R.layout.item_featured:
                return new GridItemBindingImpl(component, view);
            case R.layout.item_lastest_episodes:
                return new ItemLastestEpisodesBinding(component, view);
            // item_live passes three children and its root cast to LinearLayout. The id
            // itemMovieImage is cast to CircularImageView here but to ImageView in
            // item_episode_card, and each cast is checked only against the view in its own layout.
            case R.layout.item_live:
                return new LiveItemBinding(component, view, (CircularImageView) view.findViewById(R.id.itemMovieImage), (TextView) view.findViewById(R.id.qualities), (TextView) view.findViewById(R.id.view_islive), (LinearLayout) view);
            case R.layout.item_movie:
                return new MovieItemBinding(component, view);
            case R.layout.item_movie_detail:
                return new MovieDetailBinding(component, view);
            // item_plan's binding receives only the root, cast to CardView.
            case R.layout.item_plan:
                return new PlanItemBinding(component, view, (CardView) view);
            case R.layout.item_serie_episode:
                return new BaseItemBindingImpl(component, view);
            case R.layout.item_relateds:
                return new ItemRelatedsBinding(component, view);
            case R.layout.item_history:
                return new ItemHistoryBinding(component, view);
            case R.layout.item_resume:
                return new ResumeItemBinding(component, view);
            case R.layout.item_show_streaming_home:
                return new ItemShowStreamingHomeBinding(component, view);
            case R.layout.item_stream_detail:
                return new ItemStreamDetailBinding(component, view);
            case R.layout.item_streaming:
                return new ItemStreamingBinding(component, view);
            // fragment_streaming sits among the item layouts but maps like any other; position in
            // the switch has no effect.
            case R.layout.fragment_streaming:
                return new FragmentStreamingBinding(component, view);
            case R.layout.item_suggest2:
                return new ItemSuggestBinding(component, view);
            case R.layout.layout_episode_notifcation:
                return new EpisodeDetailsBinding(component, view);
            case R.layout.layout_favorite_list:
                return new FavoriteListBinding(component, view);
            case R.layout.layout_genres:
                return new LayoutGenresBinding(component, view);
            case R.layout.layout_networks:
                return new LayoutNetworksBinding(component, view);
            case R.layout.layout_toolbar:
                return new ToolbarBinding(component, view);
            // layout_top_bar passes seven children found by id and none of them is the root, so
            // its root may be any view type. The toolbar id must hold an androidx.appcompat
            // Toolbar, per the import, not the framework one, or the cast fails.
            case R.layout.layout_top_bar:
                return new TopBarBinding(component, view, (ImageView) view.findViewById(R.id.logo_image_top), (LinearLayout) view.findViewById(R.id.mylist), (TextView) view.findViewById(R.id.notificationBadge), (FrameLayout) view.findViewById(R.id.stateFrame), (Toolbar) view.findViewById(R.id.toolbar), (ImageView) view.findViewById(R.id.userImg), (LinearLayout) view.findViewById(R.id.stateLinear));
            case R.layout.list_item_cast:
                return new ListItemCastBinding(component, view);
            case R.layout.registration_sucess:
                return new RegistrationSuccessBinding(component, view);
            case R.layout.row_collection:
                return new RowCollectionBinding(component, view);
            // row_content passes only its contentall child, as a LinearLayout.
            case R.layout.row_content:
                return new ContentRowBinding(component, view, (LinearLayout) view.findViewById(R.id.contentall));
            // row_discover_style builds GenreItemBinding from three children: a CardView, the
            // genre name text and a background image.
            case R.layout.row_discover_style:
                return new GenreItemBinding(component, view, (CardView) view.findViewById(R.id.discoverCardView), (TextView) view.findViewById(R.id.genreName), (ImageView) view.findViewById(R.id.imageBackground));
            case R.layout.row_player_episodes:
                return new RowPlayerEpisodesBinding(component, view);
            case R.layout.row_substitle:
                return new RowSubstitleBinding(component, view);
            // serie_details builds MovieDetailBinding2, while item_movie_detail builds
            // MovieDetailBinding. It passes sixty children found by id plus the root cast to
            // ConstraintLayout, which sits in the thirteenth view slot between commentsizeLinear
            // and episodesFiltreIcon. Arguments are positional, so inserting, dropping or
            // reordering one lookup shifts every later argument. Many share a type such as
            // LinearLayout, so the compiler catches a shift only where the parameter types differ.
            case R.layout.serie_details:
                return new MovieDetailBinding2(component, view, (LinearLayout) view.findViewById(R.id.ButtonPlayTrailer), (LinearLayout) view.findViewById(R.id.MovieCertification), (LinearLayout) view.findViewById(R.id.PlayButtonIcon), (FrameLayout) view.findViewById(R.id.VungleBannerContainerIron), (FrameLayout) view.findViewById(R.id.ad_view_container), (AppBarLayout) view.findViewById(R.id.appbar), (BannerView) view.findViewById(R.id.appodealBannerView), (ImageView) view.findViewById(R.id.backbutton), (LinearLayout) view.findViewById(R.id.banner_container), (FrameLayout) view.findViewById(R.id.bannerContainerIron), (TextView) view.findViewById(R.id.commentsize), (LinearLayout) view.findViewById(R.id.commentsizeLinear), (ConstraintLayout) view, (ImageView) view.findViewById(R.id.episodesFiltreIcon), (LinearLayout) view.findViewById(R.id.favoriteIcon), (GridItemImageView) view.findViewById(R.id.favoriteImage), (FrameLayout) view.findViewById(R.id.fl_adplaceholder), (FloatingActionButton) view.findViewById(R.id.floating_comment_icon), (GridItemImageView) view.findViewById(R.id.image_movie_poster), (GridItemImageView) view.findViewById(R.id.imagePosterSecondry), (LinearLayout) view.findViewById(R.id.linear_cast), (LinearLayout) view.findViewById(R.id.linear_resume_progress_bar), (LinearLayout) view.findViewById(R.id.liner_more), (TextView) view.findViewById(R.id.maturity_rating), (FrameLayout) view.findViewById(R.id.maxAdView), (FrameLayout) view.findViewById(R.id.maxNativeAds), (TextView) view.findViewById(R.id.mgenres), (TextView) view.findViewById(R.id.movie_premuim), (TextView) view.findViewById(R.id.mrelease), (TextView) view.findViewById(R.id.mseason), (SmartMaterialSpinner) view.findViewById(R.id.planets_spinner), (ProgressBar) view.findViewById(R.id.progress_bar), (AppCompatRatingBar) view.findViewById(R.id.rating_bar), (RecyclerView) view.findViewById(R.id.recycler_view_cast_movie_detail), (LinearLayout) view.findViewById(R.id.related_not_found), (LinearLayout) view.findViewById(R.id.report), (LinearLayout) view.findViewById(R.id.resumePlay), (TextView) view.findViewById(R.id.resumePlayTitle), (ProgressBar) view.findViewById(R.id.resume_progress_bar), (LinearLayout) view.findViewById(R.id.review), (RecyclerView) view.findViewById(R.id.rv_mylike), (NestedScrollView) view.findViewById(R.id.scrollView), (TextView) view.findViewById(R.id.serie_name), (TextView) view.findViewById(R.id.serie_overview), (TextView) view.findViewById(R.id.serieTitle), (LinearLayout) view.findViewById(R.id.shareIcon), (TextView) view.findViewById(R.id.timeRemaning), (Toolbar) view.findViewById(R.id.toolbar), (LinearLayout) view.findViewById(R.id.topResume), (RelativeLayout) view.findViewById(R.id.unity_banner_view_container), (TextView) view.findViewById(R.id.userReview), (TextView) view.findViewById(R.id.viewMovieCertification), (TextView) view.findViewById(R.id.view_movie_rating), (TextView) view.findViewById(R.id.view_movie_views), (LinearLayout) view.findViewById(R.id.episodesFiltre), (LinearLayout) view.findViewById(R.id.downloadButton), (LinearLayout) view.findViewById(R.id.subscribeButton), (FrameLayout) view.findViewById(R.id.loadingView), (LinearLayout) view.findViewById(R.id.detailContainer), (LinearLayout) view.findViewById(R.id.seasonsChips), (TextView) view.findViewById(R.id.seasonsLabel));
            // upcoming_titles_overview is the last mapped layout. A new data-bound layout needs
            // its own case returning its binding, or it falls through to null.
            case R.layout.upcoming_titles_overview:
                return new UpcomingTitlesOverviewBinding(component, view);
        }
        // Reached for any layoutId without a case; the caller gets null rather than an exception
        // and must handle it.
        return null;
    }
}
