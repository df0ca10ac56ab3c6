/*
 * Lifecycle observer whose selector picks one of three reactions to an emitted value. With 0 it
 * forwards a loading-text phase to the enter loading spinner's static b. With 1 it takes a Media
 * item and fills MovieDetailsActivity: images, text, rating, cast, certification, comments, ads,
 * favorite state and watch history. It also starts RxJava requests whose results land in
 * view-model LiveData that the activity then observes. With any other value it shows or hides
 * ValleVoActivity's cast container based on a credits value, and the stored callback must be the
 * spinner or activity that matches the selector.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import app.ads.ActionClickListener2;

import browse.BrowseClickListener;


import clicks.MediaClickListener;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Download;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.certifications.Certification;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.search.ClickDispatcher;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel;
import com.alsavex.alaelnet.ui.viewmodels.MovieDetailViewModel;
import com.applovin.impl.tt_2;
import com.bumptech.glide.Glide;
import com.criteo.publisher.b1_2;
import com.criteo.publisher.u0_2;
import com.criteo.publisher.v0_2;
import com.ironsource.xu_2;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2;

import responses.CommentModel;

import app.credits.TitleCredits;

import app.binding.layouts.MovieDetailBinding;

import app.moviedetails.listeners.ActionClickListener;
import app.moviedetails.listeners.CommentCountObserver;
import detail.DetailActionListener;
import detail.DetailClickListener;
import detail.DetailScrollListener;

import effects.BlurEffect;

import dao.WatchStatusRepository;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import listeners.DetailObserver;
import app.ui.listeners.PlaybackClickListener;
import app.ui.listeners.ToggleClickListener;

import app.model.HomeData;



import io.reactivex.Observable;

import repository.ContentRepository;


import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.disposables.Disposable;

public final class u_2 implements Observer {
    public final int b;
    /**
     * Held as KeyEvent.Callback, which Android activities and views both implement, and cast per
     * branch to the spinner, MovieDetailsActivity or ValleVoActivity.
     */
    public final KeyEvent.Callback c;

    public u_2(KeyEvent.Callback callback, int i) {
        this.b = i;
        this.c = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) this.c, (PayPalEnterLoadingSpinner.LoadingTextPhases) obj);
                return;
            case 1: {
                // Cast without a null check; a null media makes the first getter below throw
                // NullPointerException.
                Media media = (Media) obj;
                int i = MovieDetailsActivity.DEFAULT_CODE;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
                // The download record is built from the media's id, getTmdbId value, poster path
                // and title, with an empty string as the final argument.
                movieDetailsActivity.download = new Download(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(), "");
                // Each pass overwrites genreName, so after the loop it holds the last genre's
                // name; with no genres it keeps its previous value.
                Iterator<Genre> it = media.getGenres().iterator();
                while (it.hasNext()) {
                    movieDetailsActivity.genreName = it.next().getName();
                }
                // The backdrop is requested twice into backdropImage: first as a center-cropped
                // bitmap with a cross-fade and DiskCacheStrategy.ALL, then as a plain request
                // transformed by BlurEffect(5, 2). The poster follows with the same cropped,
                // cross-faded settings.
                String backdropPath = media.getBackdropPath();
                ((GlideRequest) ((GlideRequestManager) Glide.with(movieDetailsActivity.getApplicationContext())).asBitmap().load(backdropPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.backdropImage);
                Glide.with(movieDetailsActivity).load(backdropPath).apply((RequestOptions) new RequestOptions().transform(new BlurEffect(5, 2))).into(movieDetailsActivity.binding.backdropImage);
                ((GlideRequest) ((GlideRequestManager) Glide.with(movieDetailsActivity.getApplicationContext())).asBitmap().load(media.getPosterPath())).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.posterImage);
                // The same title fills both the heading and the toolbar.
                String title = media.getTitle();
                movieDetailsActivity.binding.titleText.setText(title);
                movieDetailsActivity.binding.toolbarTitle.setText(title);
                // A release date that fails to parse only prints the stack trace, and setup
                // continues.
                try {
                    movieDetailsActivity.showReleaseYear(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                movieDetailsActivity.binding.overviewText.setText(media.getOverview());
                // As in the loop above, each genre replaces the text, so the last genre's name is
                // the one shown.
                for (Genre genre : media.getGenres()) {
                    movieDetailsActivity.binding.genreText.setText(genre.getName());
                }
                if (!movieDetailsActivity.isPendingAction) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.backButton.setOnClickListener(new ToggleClickListener(movieDetailsActivity, 2));
                // Related titles: the id is parsed as a decimal int (NumberFormatException
                // otherwise) and requested with the token manager's access token on the io
                // scheduler. The stream passes through k_2.b, each result goes to u0_2 built on
                // homeData, errors go to a_2, and the subscription is added to the view model's
                // disposables.
                MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                int parseInt = Integer.parseInt(media.getId());
                String accessToken = movieDetailViewModel.tokenManager.getToken().accessToken;
                Observable<HomeData> related = movieDetailViewModel.repository.apiService.getMediaRelated(parseInt, accessToken);
                Scheduler ioScheduler = Schedulers.io();
                Observable relatedStream = com.applovin.impl.sdk.ad.k_2.b(related.subscribeOn(ioScheduler));
                MutableLiveData<HomeData> homeDataLiveData = movieDetailViewModel.homeData;
                u0_2 onHomeData = new u0_2(homeDataLiveData);
                com.amazon.aps.ads.activity.a_2 onHomeDataError = new com.amazon.aps.ads.activity.a_2(movieDetailViewModel);
                Disposable homeDataObserver = relatedStream.subscribe(onHomeData, onHomeDataError);
                movieDetailViewModel.disposables.add(homeDataObserver);
                // Results posted to homeData reach DetailObserver only while the activity's
                // lifecycle is active, per LiveData semantics.
                movieDetailsActivity.movieDetailViewModel.homeData.observe(movieDetailsActivity, new DetailObserver(movieDetailsActivity, 5));
                // Cast comes from the media itself unless the cast-provider setting equals exactly
                // "IMDB"; a null setting also takes this branch. Here a null or empty cast list
                // hides castLayout (8 is View.GONE), and otherwise the list fills the adapter and
                // the layout is shown (0 is View.VISIBLE).
                if (movieDetailsActivity.settingsHolder.getSettings().getCastProvider() == null || !movieDetailsActivity.settingsHolder.getSettings().getCastProvider().equals("IMDB")) {
                    if (media.getCast() == null || media.getCast().isEmpty()) {
                        movieDetailsActivity.binding.castLayout.setVisibility(8);
                    } else {
                        movieDetailsActivity.itemAdapter.setItems(media.getCast());
                        movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.itemAdapter);
                        movieDetailsActivity.binding.castLayout.setVisibility(0);
                    }
                } else if (media.getTmdbId() != null) {
                    MovieDetailViewModel movieDetailViewModel2 = movieDetailsActivity.movieDetailViewModel;
                    int parseInt2 = Integer.parseInt(media.getTmdbId());
                    ContentRepository contentRepository = movieDetailViewModel2.repository;
                    Observable creditsStream = com.applovin.impl.sdk.ad.k_2.b(contentRepository.tmdbService.getMovieCredits(parseInt2, contentRepository.settingsManager.getSettings().getTmdbKey()).subscribeOn(ioScheduler));
                    MutableLiveData<TitleCredits> creditsLiveData = movieDetailViewModel2.credits;
                    v0_2 onCredits = new v0_2(creditsLiveData);
                    com.amazon.aps.ads.activity.a_2 onCreditsError = new com.amazon.aps.ads.activity.a_2(movieDetailViewModel2);
                    Disposable creditsObserver = creditsStream.subscribe(onCredits, onCreditsError);
                    movieDetailViewModel2.disposables.add(creditsObserver);
                    movieDetailsActivity.movieDetailViewModel.credits.observe(movieDetailsActivity, new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(movieDetailsActivity, 2));
                }
                // The vote average is halved for the bar, so 7.4 shows as 3.7 stars, while
                // ratingText below shows the raw 7.4.
                movieDetailsActivity.binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
                // Views arrive as a string and go through Integer.parseInt, so a null or
                // non-numeric value throws. The count is formatted by AppUtils.formatCount and
                // appended directly to the views label.
                String views = media.getViews();
                movieDetailsActivity.binding.viewsText.setText(movieDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                List<Certification> certifications = media.getCertifications();
                // A null or empty certification list hides the layout, label and text; otherwise
                // only the first entry is used, with the country code and label joined without a
                // separator, so "US" and "PG-13" give "USPG-13".
                if (certifications == null || certifications.isEmpty()) {
                    movieDetailsActivity.binding.certificationLayout.setVisibility(8);
                    movieDetailsActivity.binding.certificationLabel.setVisibility(8);
                    movieDetailsActivity.binding.certificationText.setVisibility(8);
                } else {
                    Certification certification = certifications.get(0);
                    StringBuilder sb = new StringBuilder();
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getLabel());
                    movieDetailsActivity.binding.certificationText.setText(sb);
                    movieDetailsActivity.binding.certificationText.setVisibility(0);
                    movieDetailsActivity.binding.certificationLayout.setVisibility(0);
                    movieDetailsActivity.binding.certificationText.setOnClickListener(new ActionClickListener(0, movieDetailsActivity, certification));
                }
                // Sources are requested with the raw string id, unlike the parsed int ids used by
                // the requests above.
                movieDetailsActivity.loadMediaSources(media.getId());
                movieDetailsActivity.binding.shareButton.setOnClickListener(new xu_2(1, movieDetailsActivity, media));
                movieDetailsActivity.binding.ratingText.setText(String.valueOf(media.getVoteAverage()));
                movieDetailsActivity.binding.premiumBadge.setVisibility(media.getPremium() == 1 ? 0 : 8);
                movieDetailsActivity.binding.downloadButton.setOnClickListener(new MediaClickListener(1, movieDetailsActivity, media));
                // The comment count is fetched only when the comments setting is exactly 1,
                // running on the computation scheduler and delivered on the main thread to
                // CommentCountObserver; any other value hides the comments container.
                if (movieDetailsActivity.settingsHolder.getSettings().getCommentsEnabled() == 1) {
                    movieDetailsActivity.downloadRepository.apiService.getMediaDetailComments(Integer.parseInt(media.getId()), movieDetailsActivity.settingsHolder.getSettings().apiToken).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentCountObserver(movieDetailsActivity));
                } else {
                    movieDetailsActivity.binding.commentsContainer.setVisibility(8);
                }
                // When tt_2.c returns 1 for the account holder, the banner, ad and native-ad
                // containers are hidden and no ads are loaded; any other result loads an
                // interstitial and a banner.
                if (tt_2.c(movieDetailsActivity.accountHolder) == 1) {
                    movieDetailsActivity.binding.bannerContainer.setVisibility(8);
                    movieDetailsActivity.binding.adContainer.setVisibility(8);
                    movieDetailsActivity.binding.nativeAdContainer.setVisibility(8);
                } else {
                    AppUtils.loadInterstitial(movieDetailsActivity.settingsHolder, movieDetailsActivity, movieDetailsActivity.maxInterstitialAd);
                    AppUtils.loadBanner(movieDetailsActivity.settingsHolder, movieDetailsActivity, movieDetailsActivity.binding, null, null, null, null);
                }
                if (media.getPremium() == 1) {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                movieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new DetailScrollListener(movieDetailsActivity, media));
                MovieDetailBinding binding = movieDetailsActivity.binding;
                AppUtils.setupToolbar(movieDetailsActivity, binding.toolbar, binding.appBar);
                // A download setting of 0 only swaps the icon for the not-available drawable; the
                // download click listener set above stays attached.
                if (movieDetailsActivity.settingsHolder.getSettings().getDownloadEnabled() == 0) {
                    movieDetailsActivity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                }
                movieDetailsActivity.binding.reportButton.setOnClickListener(new DetailClickListener(movieDetailsActivity, media, 0));
                movieDetailsActivity.binding.resumeButton.setOnClickListener(new DetailActionListener(0, movieDetailsActivity, media));
                movieDetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener2(movieDetailsActivity, media, 1));
                movieDetailsActivity.binding.commentsButton.setOnClickListener(new BrowseClickListener(movieDetailsActivity, media, 1));
                // The row holding the round button and its word Comments opens them too, on a touch on the word.
                ((android.view.View) movieDetailsActivity.binding.commentsButton.getParent()).setOnClickListener(new BrowseClickListener(movieDetailsActivity, media, 1));
                movieDetailsActivity.binding.relatedButton.setOnClickListener(new ClickDispatcher(2, movieDetailsActivity, media));
                // Favorite state is read from the local favorites DAO unless remote favorites are
                // exactly 1 and the subscription holds an access token. The local path calls
                // isFavorite directly on this thread and picks the in-favorite or add icon.
                if (movieDetailsActivity.settingsHolder.getSettings().getRemoteFavorites() != 1 || movieDetailsActivity.userSubscription.getToken().getAccessToken() == null) {
                    boolean isFavorite = movieDetailsActivity.downloadRepository.favoritesDao.isFavorite(Integer.parseInt(media.getId()));
                    if (isFavorite) {
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                } else {
                    // Remote path: isMovieFavorite runs on the io scheduler through k_2.b, results
                    // go to b1_2 built on movieStatus, errors go to e0_2, and the activity
                    // observes movieStatus through e_2.
                    LoginViewModel loginViewModel = movieDetailsActivity.loginViewModel;
                    Observable statusStream = com.applovin.impl.sdk.ad.k_2.b(loginViewModel.authRepository.apiService.isMovieFavorite(media.getId()).subscribeOn(ioScheduler));
                    MutableLiveData<CommentModel> statusLiveData = loginViewModel.movieStatus;
                    b1_2 onStatus = new b1_2(statusLiveData, 2);
                    io.sentry.android.core.e0_2 onStatusError = new io.sentry.android.core.e0_2(loginViewModel, 2);
                    Disposable statusObserver = statusStream.subscribe(onStatus, onStatusError);
                    loginViewModel.disposables.add(statusObserver);
                    movieDetailsActivity.loginViewModel.movieStatus.observe(movieDetailsActivity, new e_2(movieDetailsActivity, 3));
                }
                // The main account marks under the user id, and with profile selection on anyone
                // else marks under the chosen profile's id. A missing "main_account" preference
                // counts as false.
                boolean isMainAccount = movieDetailsActivity.preferences.getBoolean("main_account", false);
                // Watch history is recorded unless the disable setting is exactly 1, and only under a
                // user or profile id: with none (signed out) nothing is marked, as no resume is shown.
                Integer accountId = !isMainAccount && movieDetailsActivity.settingsHolder.getSettings().getProfileSelection() == 1 ? movieDetailsActivity.accountHolder.getProfile().getProfileId() : movieDetailsActivity.accountHolder.getUser().getId();
                if (movieDetailsActivity.settingsHolder.getSettings().getDisableHistory() != 1 && accountId != null) {
                    ContentRepository repository = movieDetailsActivity.downloadRepository;
                    int movieId = Integer.parseInt(media.getId());
                    // The marking method is chosen from the repository's own preferences, read
                    // under the same "main_account" key, whereas accountId above was chosen using
                    // the activity's preferences.
                    boolean repositoryMainAccount = repository.preferences.getBoolean("main_account", false);
                    WatchStatusRepository watchStatus = repository.watchStatusRepository;
                    if (repositoryMainAccount) {
                        watchStatus.markMainAccount(movieId, accountId);
                    } else {
                        watchStatus.markProfile(movieId, accountId);
                    }
                }
                movieDetailsActivity.binding.favoriteButton.setOnClickListener(new PlaybackClickListener(2, movieDetailsActivity, media));
                // Once setup is done, i_2 built with the activity is posted to the main looper
                // with a 200 ms delay, and only while the binding is non-null.
                if (movieDetailsActivity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new com.amazon.device.ads.i_2(movieDetailsActivity, 6), 200L);
                }
                return;
            }
            default: {
                TitleCredits titleCredits = (TitleCredits) obj;
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.c;
                // A null credits value, or one whose cast is null or empty, falls through to hide
                // castContainer; otherwise the cast fills episodeAdapter, the container is shown,
                // and the method returns early.
                if (titleCredits != null) {
                    int i = ValleVoActivity.DEFAULT_VALUE;
                    if (titleCredits.getCast() != null && !titleCredits.getCast().isEmpty()) {
                        valleVoActivity.episodeAdapter.setItems(titleCredits.getCast());
                        valleVoActivity.binding.castContainer.setVisibility(0);
                        return;
                    }
                }
                valleVoActivity.binding.castContainer.setVisibility(8);
                return;
            }
        }
    }
}
