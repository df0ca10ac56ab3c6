/*
 * Routes LiveData values to one of several targets chosen by an integer type. Type 0 handles the
 * details screen's Media. It builds the activity's Stream, loads the backdrop, fills the text
 * fields, and starts and observes the related-streams request. It then loads or hides ads by
 * subscription, sets the premium badge, gets the favorite icon from the server or the local
 * favorites table, wires the buttons, and swaps the loader for the content. Types 1 to 3 pass the
 * value to static helpers on the target views, and the last two branches submit paged lists to the
 * browse and home fragment adapters.
 */
package com.alsavex.alaelnet.ui.streaming;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import browse.BrowsePageLoader;
import home.HomePageLoader;
import app.ui.listeners.NavigationClickListener3;
import app.model.HomeData;
import repository.ContentRepository;
import responses.CommentModel;
import io.reactivex.Observable;
import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Stream;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel;
import com.alsavex.alaelnet.ui.viewmodels.StreamingDetailViewModel;
import com.applovin.impl.tt_2;
import com.bumptech.glide.Glide;
import com.criteo.publisher.b1_2;
import com.criteo.publisher.u0_2;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import io.sentry.android.core.e0_2;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.paging.PagedList;
import io.reactivex.disposables.Disposable;

public final class StreamingDetailsObserver implements Observer {
    public final int type;
    public final Object target;

    public StreamingDetailsObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Media media = (Media) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                streamingetailsActivity.stream = new Stream(media.getId(), media.getId(), media.getBackdropPath(), media.getName(), media.getPosterPath(), "");
                // Glide loads the backdrop as a bitmap through the application context, so the
                // request follows the application's lifecycle, not the activity's. The overlay
                // color shows while loading, and the image fades in.
                String backdropPath = media.getBackdropPath();
                ((GlideRequest) ((GlideRequestManager) Glide.with(streamingetailsActivity.getApplicationContext())).asBitmap().load(backdropPath)).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).transform(new CenterCrop()).transition(BitmapTransitionOptions.withCrossFade()).into(streamingetailsActivity.binding.imageBackdrop);
                streamingetailsActivity.binding.textTitle.setText(media.getName());
                streamingetailsActivity.binding.textOverview.setText(media.getOverview());
                // setText replaces the text instead of appending to it, so after the loop the view
                // shows the last genre's name; an empty list leaves it unchanged.
                for (Genre genre : media.getGenres()) {
                    streamingetailsActivity.binding.textGenre.setText(genre.getName());
                }
                // When isLoading is false, finishAffinity ends the activity's task; the same check
                // comes again further down.
                if (!streamingetailsActivity.isLoading) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.backButton.setOnClickListener(new NavigationClickListener3(streamingetailsActivity, 1));
                // parseInt throws NumberFormatException for an id that is not numeric, before any
                // request is sent.
                int parseInt = Integer.parseInt(media.getId());
                // Load the related streams into the view model's live data
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.streamingDetailViewModel;
                String str = streamingDetailViewModel.settingsManager.getSettings().apiKey;
                Observable<HomeData> relatedRequest = streamingDetailViewModel.repository.apiService.getStreamingRelated(parseInt, str);
                Scheduler ioScheduler = Schedulers.io();
                Observable relatedResult = com.applovin.impl.sdk.ad.k_2.b(relatedRequest.subscribeOn(ioScheduler));
                MutableLiveData<HomeData> relatedLiveData = streamingDetailViewModel.relatedLiveData;
                u0_2 relatedConsumer = new u0_2(relatedLiveData);
                com.applovin.impl.sdk.ad.m_2 relatedErrorHandler = new com.applovin.impl.sdk.ad.m_2(streamingDetailViewModel);
                // Success values go to the consumer wrapping relatedLiveData and errors go to the
                // handler; the disposable joins the view model's composite so that clearing it
                // cancels the request.
                Disposable relatedObserver = relatedResult.subscribe(relatedConsumer, relatedErrorHandler);
                streamingDetailViewModel.compositeDisposable.add(relatedObserver);
                // Type 0 of StreamingUpdateObserver fills the related list when relatedLiveData
                // emits. A new observer is added on every media emission, each one bound to the
                // activity's lifecycle.
                streamingetailsActivity.streamingDetailViewModel.relatedLiveData.observe(streamingetailsActivity, new StreamingUpdateObserver(streamingetailsActivity, 0));
                String views = media.getViews();
                // views must parse as an int; for example, "1200" reaches AppUtils.formatViews as
                // 1200, and the result is appended to the views label.
                streamingetailsActivity.binding.textViews.setText(streamingetailsActivity.getString(R.string.views) + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                if (!streamingetailsActivity.isLoading) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.actionButton.setOnClickListener(new StreamingItemClickListener(0, streamingetailsActivity, media));
                // A subscription state other than 1 loads the interstitial and banner ads; state 1
                // hides all three ad containers instead (8 is View.GONE).
                if (tt_2.c(streamingetailsActivity.subscription) != 1) {
                    AppUtils.loadInterstitialAd(streamingetailsActivity.appConfig, streamingetailsActivity, streamingetailsActivity.interstitialAd);
                    AppUtils.loadBannerAds(streamingetailsActivity.appConfig, streamingetailsActivity, null, null, null, streamingetailsActivity.binding, null);
                } else {
                    streamingetailsActivity.binding.bannerContainer.setVisibility(8);
                    streamingetailsActivity.binding.adContainer.setVisibility(8);
                    streamingetailsActivity.binding.adLayout.setVisibility(8);
                }
                // A premium value of 1 shows the badge (0 is View.VISIBLE), and any other value
                // hides it.
                if (media.getPremium() == 1) {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                streamingetailsActivity.binding.optionsButton.setOnClickListener(new StreamingOptionsClickListener(0, streamingetailsActivity, media));
                streamingetailsActivity.binding.watchlistButton.setOnClickListener(new WatchlistToggleListener(streamingetailsActivity, media));
                // The server lookup needs both auth enabled (setting 1) and a logged-in user id.
                // Otherwise the local favorites table decides the icon, using the numeric media
                // id.
                if (streamingetailsActivity.appConfig.getSettings().getAuthEnabled() == 1 && streamingetailsActivity.accountManager.getUser().getId() != null) {
                    // Ask the server whether the media is in the user's favorites
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    String id = media.getId();
                    Observable favoriteResult = com.applovin.impl.sdk.ad.k_2.b(loginViewModel.authRepository.apiService.isStreamingFavorite(id).subscribeOn(ioScheduler));
                    MutableLiveData<CommentModel> favoriteStatus = loginViewModel.favoriteStatus;
                    b1_2 favoriteConsumer = new b1_2(favoriteStatus, 2);
                    e0_2 favoriteErrorHandler = new e0_2(loginViewModel, 2);
                    Disposable favoriteObserver = favoriteResult.subscribe(favoriteConsumer, favoriteErrorHandler);
                    loginViewModel.disposables.add(favoriteObserver);
                    // Type 0 of ActivityStateObserver turns the returned CommentModel into the
                    // favorite icon.
                    streamingetailsActivity.loginViewModel.favoriteStatus.observe(streamingetailsActivity, new ActivityStateObserver(streamingetailsActivity, 0));
                } else {
                    ContentRepository mediaRepository = streamingetailsActivity.playerSettings;
                    int mediaId = Integer.parseInt(media.getId());
                    if (mediaRepository.favoritesDao.hasFavorite(mediaId)) {
                        streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                }
                streamingetailsActivity.binding.playButton.setOnClickListener(new StreamingPlayClickListener(streamingetailsActivity, media));
                // The loader and the content swap only at the end, after all bindings and
                // listeners are set.
                streamingetailsActivity.binding.loader.setVisibility(8);
                streamingetailsActivity.binding.contentLayout.setVisibility(0);
                streamingetailsActivity.binding.playButton.setVisibility(0);
                return;
            case 1:
                // Types 1 to 3 cast the value to the helper's parameter type, so an emission of
                // another type throws ClassCastException.
                PayPalNewShippingAddressHeaderView.a((PayPalNewShippingAddressHeaderView) this.target, (String) obj);
                return;
            case 2:
                PayPalExpandedCartDetails.k((PayPalExpandedCartDetails) this.target, (ContingencyEventsModel) obj);
                return;
            case 3:
                ShippingView.f((ShippingView) this.target, (Boolean) obj);
                return;
            case 4:
                PagedList pagedItems = (PagedList) obj;
                ((BrowsePageLoader) this.target).fragment.adapter.submitList(pagedItems);
                return;
            default:
                PagedList pagedItems2 = (PagedList) obj;
                ((HomePageLoader) this.target).fragment.adapter.submitList(pagedItems2);
                return;
        }
    }
}
