/*
 * Adapts one Observer class to several unrelated screens: the constructor stores a target object
 * and an integer kind, and onChanged casts both the target and the emitted value according to that
 * kind. Kinds 0 and 1 forward a Boolean to static helpers on WebViewFragment and
 * PayPalSnappingRecyclerView. Kind 2 fills an upcoming-title screen and starts its trailer, and
 * kind 3 drives the connect form through its fetch states. Any other kind binds a Media item to
 * the anime details screen. That last branch also starts background requests whose results land in
 * LiveData fields, and registers further observers on them, so most of the details screen's later
 * updates are wired up from here.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.details.CommentsDialogClickListener;


import callbacks.ReportClickListener;

import clicks.PlayClickListener;

import com.amazon.device.ads.k0_2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Animes;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.certifications.Certification;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.data.model.upcoming.Upcoming;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.downloadmanager.core.exception.HttpException;
import com.alsavex.alaelnet.ui.upcoming.UpcomingTitlesActivity;
import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel;
import com.applovin.impl.o00_2;
import com.applovin.impl.sdk.ad.k_2;
import com.applovin.impl.tt_2;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criteo.publisher.b1_2;
import com.criteo.publisher.u0_2;
import com.criteo.publisher.v0_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import responses.CommentModel;

import connect.ConnectFragment;
import connect.ConnectViewModel;

import app.credits.TitleCredits;

import details.DetailsAdListener;
import app.details.NativeAdListener;
import details.DownloadClickListener;
import app.details.ScrollTitleListener;
import app.details.SourceSpinnerSimpleListener;
import details.TrailerClickListener;

import events.FavoriteClickListener;

import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.MiscClickListener;
import handlers.MediaStatusObserver;
import handlers.NativeAdLoadedListener;

import app.model.HomeData;


import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;



import prefs.AppSettings;

import io.reactivex.Observable;

import repository.ContentRepository;

import resume.ResumeObserver;

import seasons.Season;

import sharing.ShareClickListener;


import app.image.ImageTransformation;

import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;

import watchers.CreditsObserver;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.disposables.Disposable;

/**
 * Holds no state beyond its two final fields, so an instance always takes the same branch; the
 * caller must pass a target whose runtime type matches the kind, or the cast in onChanged throws
 * ClassCastException.
 */
public final class a_2 implements Observer {
    /**
     * Branch selector: 0, 1, 2 and 3 pick their own branches, and any other value falls to the
     * anime details branch.
     */
    public final int b_5;
    /**
     * Screen or view the value is applied to, typed as Object so one field serves every branch and
     * is cast inside each one.
     */
    public final Object c;

    /**
     * Arguments come target first and kind second, the same order b_2 uses.
     */
    public a_2(Object target, int type) {
        this.b_5 = type;
        this.c = target;
    }

    /**
     * LiveData calls this with the new value; obj is cast unchecked to the type the branch
     * expects, so a value of another type throws ClassCastException instead of being ignored.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Set only in the ERROR case of kind 3, by the chain that picks a localized text for the
        // error type.
        String message;
        // b_5 selects which observer this instance stands for
        switch (this.b_5) {
            case 0:
                // Passes the fragment and the Boolean straight to the fragment's static helper; a
                // null Boolean is handed on as is.
                WebViewFragment.q((WebViewFragment) this.c, (Boolean) obj);
                return;
            case 1:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) this.c, (Boolean) obj);
                return;
            // A null Upcoming does nothing; otherwise the screen is filled, the trailer is started
            // and the activity finishes straight after, so it never stays open once a value
            // arrives.
            case 2:
                UpcomingTitlesActivity upcomingTitlesActivity = (UpcomingTitlesActivity) this.c;
                Upcoming upcoming = (Upcoming) obj;
                if (upcoming != null) {
                    String posterPath = upcoming.getPosterPath();
                    String upcomingTitle = upcoming.getTitle();
                    String upcomingOverview = upcoming.getOverview();
                    String upcomingReleaseDate = upcoming.getReleaseDate();
                    // Title, poster, overview and release date are bound before the trailer
                    // starts; the poster loads as a bitmap fitted inside the view, cross-faded in,
                    // with both source and transformed data cached on disk
                    // (DiskCacheStrategy.ALL).
                    upcomingTitlesActivity.binding.titleText.setText(upcomingTitle);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(upcomingTitlesActivity.getApplicationContext()).asBitmap().load(posterPath).fitCenter()).transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(upcomingTitlesActivity.binding.posterImage);
                    upcomingTitlesActivity.binding.overviewText.setText(upcomingOverview);
                    upcomingTitlesActivity.binding.releaseDateText.setText(upcomingReleaseDate);
                    // Starts trailer playback with the title, backdrop and settings; finish() on
                    // the next line removes this activity once the launch has been requested.
                    AppUtils.playTrailer(upcomingTitlesActivity, upcoming.getTrailerUrl(), upcoming.getTitle(), upcoming.getBackdropPath(), upcomingTitlesActivity.settingsManager, upcoming.getTrailerUrl());
                    upcomingTitlesActivity.finish();
                    return;
                }
                return;
            // Maps each State status to the form: FETCHING locks it, ERROR unlocks it with a
            // message, FETCHED only ends fetching, and UNKNOWN may start a fetch by itself.
            case 3:
                ConnectFragment connectFragment = (ConnectFragment) this.c;
                ConnectViewModel.State state = (ConnectViewModel.State) obj;
                switch (state.status) {
                    case FETCHING:
                        // Clears any earlier error and disables the connect button so it can't be
                        // pressed again mid-fetch; the result area is hidden (8 is View.GONE).
                        connectFragment.binding.urlLayout.setErrorEnabled(false);
                        connectFragment.binding.urlLayout.setError(null);
                        connectFragment.binding.connectButton.setEnabled(false);
                        connectFragment.binding.resultLayout.setVisibility(8);
                        View progressView = connectFragment.binding.progress;
                        // The progress change is queued with post(), so it runs later on the UI
                        // thread instead of inside this callback.
                        progressView.post(new k0_2(progressView, 5));
                        break;
                    case ERROR:
                        // finishFetching runs first in both ERROR and FETCHED, so the fetching UI
                        // is undone before any message is shown.
                        connectFragment.finishFetching();
                        Throwable th = state.error;
                        // An ERROR with no Throwable only clears the field error and stops,
                        // showing no message.
                        if (th == null) {
                            connectFragment.binding.urlLayout.setErrorEnabled(false);
                            connectFragment.binding.urlLayout.setError(null);
                            break;
                        }
                        // Order matters: MalformedURLException and ConnectException are both
                        // IOException subclasses, so they must be tested before the generic
                        // IOException check or they would get the plain I/O text.
                        if (th instanceof MalformedURLException) {
                            message = connectFragment.getString(R.string.fetch_error_invalid_url, th.getMessage());
                        } else if (th instanceof ConnectException) {
                            message = connectFragment.getString(R.string.fetch_error_default_fmt, connectFragment.getString(R.string.fetch_error_network_disconnected));
                        } else if (th instanceof HttpException) {
                            HttpException httpException = (HttpException) th;
                            int responseCode = httpException.responseCode;
                            // A positive response code is shown as a number, e.g. 404 yields the
                            // http-response text containing 404; zero or a negative code falls
                            // back to the exception's own message in the default format.
                            if (responseCode > 0) {
                                message = connectFragment.getString(R.string.fetch_error_http_response, Integer.valueOf(responseCode));
                            } else {
                                message = connectFragment.getString(R.string.fetch_error_default_fmt, httpException.getMessage());
                            }
                        } else if (th instanceof IOException) {
                            message = connectFragment.getString(R.string.fetch_error_io, th.getMessage());
                        } else {
                            message = connectFragment.getString(R.string.fetch_error_default_fmt, th.getMessage());
                        }
                        // Re-enables the button, puts the message on the URL field and focuses it,
                        // so the error shows at the input.
                        connectFragment.binding.connectButton.setEnabled(true);
                        connectFragment.binding.urlLayout.setErrorEnabled(true);
                        connectFragment.binding.urlLayout.setError(message);
                        connectFragment.binding.urlLayout.requestFocus();
                        break;
                    case FETCHED:
                        connectFragment.finishFetching();
                        break;
                    case UNKNOWN:
                        // Connects on its own when a URL is set and auto connect is on
                        if (!TextUtils.isEmpty(connectFragment.viewModel.params.url)) {
                            // The preference is read with a default of true, so an unset
                            // auto-connect key counts as on; a null or empty URL skips the check
                            // entirely, since TextUtils.isEmpty covers both.
                            AppSettings appSettings = connectFragment.viewModel.settings;
                            String autoConnectKey = appSettings.context.getString(R.string.pref_key_auto_connect);
                            if (appSettings.preferences.getBoolean(autoConnectKey, true)) {
                                connectFragment.startFetching();
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            // Any kind other than 0 to 3 binds a Media to AnimeDetailsActivity, in order: header
            // and images, seasons, date and ratings, genre and certification, then the sections
            // fed by requests (details, cast, suggestions, favourite state, history), and finally
            // the remaining click listeners.
            default:
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.c;
                final Media media = (Media) obj;
                // The media id is passed as both of the first two Animes constructor arguments.
                animeDetailsActivity.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                // The backdrop first gets a centre-cropped bitmap with a colour placeholder; the
                // poster view later gets the same kind of load.
                String imagePath = media.getPosterPath();
                ((GlideRequest) ((GlideRequestManager) Glide.with(animeDetailsActivity.getApplicationContext())).asBitmap().load(imagePath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.backdropImage);
                // This second request targets the same backdrop view with an ImageTransformation;
                // Glide keeps one request per target, so this load replaces the earlier
                // untransformed one.
                RequestBuilder<Drawable> requestBuilder = Glide.with(animeDetailsActivity).load(imagePath);
                ImageTransformation transformation = new ImageTransformation(5, 2);
                requestBuilder.apply((RequestOptions) new RequestOptions().transform(transformation)).into(animeDetailsActivity.binding.backdropImage);
                ((GlideRequest) ((GlideRequestManager) Glide.with(animeDetailsActivity.getApplicationContext())).asBitmap().load(imagePath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.posterImage);
                String name = media.getName();
                animeDetailsActivity.binding.titleText.setText(name);
                // The play button handler receives the activity and this media, with kind 2.
                animeDetailsActivity.binding.playButton.setOnClickListener(new PlayClickListener(2, animeDetailsActivity, media));
                // The count is set before 'Specials' seasons are removed, so it includes them:
                // four seasons with one named Specials shows 'Seasons: 4' while the spinner lists
                // three. Removal goes through the Iterator to avoid
                // ConcurrentModificationException, and a season with a null name throws
                // NullPointerException at equals.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    animeDetailsActivity.binding.seasonsCountText.setText("Seasons: " + media.getSeasons().size());
                    Iterator<Season> it = media.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    // Selecting index 0 right after setItem makes the first remaining season the
                    // initial choice; a null or empty season list leaves the spinner untouched.
                    animeDetailsActivity.binding.seasonsSpinner.setItem(media.getSeasons());
                    animeDetailsActivity.binding.seasonsSpinner.setSelection(0);
                    animeDetailsActivity.binding.seasonsSpinner.setOnItemSelectedListener(new SourceSpinnerSimpleListener(animeDetailsActivity, media));
                }
                String releaseDate = media.getReleaseDate();
                TextView releaseYearView = animeDetailsActivity.binding.releaseYearText;
                // Only a yyyy-MM-dd date is cut down to its year, e.g. 2019-10-03 gives 2019; a
                // null or blank date clears the text, and an unparsable one leaves the previous
                // text and logs the stack trace at debug level.
                if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat yearFormat = new SimpleDateFormat("yyyy");
                    try {
                        releaseYearView.setText(yearFormat.format(inputFormat.parse(releaseDate)));
                    } catch (ParseException e) {
                        Object[] args = {Arrays.toString(e.getStackTrace())};
                        Timber.d("%s", args);
                    }
                } else {
                    releaseYearView.setText("");
                }
                String overview = media.getOverview();
                animeDetailsActivity.binding.overviewText.setText(overview);
                // The vote average is shown as is and halved for the rating bar, so 8.4 shows
                // '8.4' and sets the bar to 4.2.
                float parseFloat = media.getVoteAverage();
                animeDetailsActivity.binding.ratingText.setText(String.valueOf(parseFloat));
                animeDetailsActivity.binding.ratingBar.setRating(parseFloat / 2.0f);
                // Each genre overwrites both the text and the genre field, so after the loop both
                // hold the last genre's name; an empty list leaves them unchanged.
                Iterator<Genre> it2 = media.getGenres().iterator();
                while (it2.hasNext()) {
                    Genre next = it2.next();
                    animeDetailsActivity.binding.genreText.setText(next.getName());
                    animeDetailsActivity.genre = next.getName();
                }
                List<Certification> certifications = media.getCertifications();
                // Only the first certification is used, with its country code and rating joined
                // with no separator, e.g. 'US' and 'PG' give 'USPG'; when there are none, the
                // layout, divider and text are all hidden.
                if (certifications != null && !certifications.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getCertification());
                    animeDetailsActivity.binding.certificationText.setText(sb);
                    animeDetailsActivity.binding.certificationText.setVisibility(0);
                    animeDetailsActivity.binding.certificationLayout.setVisibility(0);
                    animeDetailsActivity.binding.certificationText.setOnClickListener(new MiscClickListener(5, animeDetailsActivity, certification));
                } else {
                    animeDetailsActivity.binding.certificationLayout.setVisibility(8);
                    animeDetailsActivity.binding.certificationDivider.setVisibility(8);
                    animeDetailsActivity.binding.certificationText.setVisibility(8);
                }
                animeDetailsActivity.binding.backButton.setOnClickListener(new NavigationClickListener(animeDetailsActivity, 4));
                String views = media.getViews();
                // views must be a decimal integer string, because Integer.parseInt throws
                // NumberFormatException otherwise and nothing here catches it; the formatted count
                // is appended to the localized label.
                animeDetailsActivity.binding.viewsText.setText(animeDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // The id is parsed to an int and turned back into a string for the request, so a
                // non-numeric id also throws NumberFormatException here.
                int parseInt = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                String apiKey = animeViewModel.settingsManager.getSettings().apiKey;
                // Builds the details request with the configured API key and subscribes it on the
                // IO scheduler, with success and error consumers built around the view model; the
                // Disposable goes into the view model's disposables.
                Observable<Media> homeDataCall = animeViewModel.mediaRepository.apiService.getAnimeShow(String.valueOf(parseInt), apiKey);
                Scheduler backgroundScheduler = Schedulers.io();
                Observable scheduledCall = k_2.b(homeDataCall.subscribeOn(backgroundScheduler));
                MutableLiveData<HomeData> animeData = animeViewModel.animeData;
                u0_2 successConsumer = new u0_2(animeData);
                o00_2 errorConsumer = new o00_2(animeViewModel, 2);
                Disposable subscriber = scheduledCall.subscribe(successConsumer, errorConsumer);
                animeViewModel.disposables.add(subscriber);
                // The observer on animeData is attached after the request starts; LiveData hands a
                // new observer the current value, so a response that arrives first is still
                // delivered, and the observer is tied to the activity's lifecycle.
                animeDetailsActivity.animeViewModel.animeData.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(animeDetailsActivity, 4));
                // With cast source 'IMDB', the cast comes from a credits request keyed by the
                // external id, and the section is hidden when there is no external id; otherwise
                // the cast inside Media is used, and a null or empty list hides the section.
                if (animeDetailsActivity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    if (media.getExternalId() != null) {
                        AnimeViewModel animeViewModel2 = animeDetailsActivity.animeViewModel;
                        // The external id is parsed as an int, so a non-numeric value throws here;
                        // the credits call uses the cast API key, not the main one.
                        int parseInt2 = Integer.parseInt(media.getExternalId());
                        ContentRepository movieRepository = animeViewModel2.movieRepository;
                        Observable creditsCall = k_2.b(movieRepository.tmdbService.getTvCredits(parseInt2, movieRepository.settingsManager.getSettings().getCastApiKey()).subscribeOn(backgroundScheduler));
                        MutableLiveData<TitleCredits> credits = animeViewModel2.credits;
                        v0_2 creditsConsumer = new v0_2(credits);
                        o00_2 creditsErrorConsumer = new o00_2(animeViewModel2, 2);
                        Disposable creditsSubscriber = creditsCall.subscribe(creditsConsumer, creditsErrorConsumer);
                        animeViewModel2.disposables.add(creditsSubscriber);
                        // Credits reach the screen through the view model's credits LiveData, read
                        // by a CreditsObserver bound to the activity.
                        animeDetailsActivity.animeViewModel.credits.observe(animeDetailsActivity, new CreditsObserver(animeDetailsActivity, 2));
                    } else {
                        animeDetailsActivity.binding.castLayout.setVisibility(8);
                    }
                } else if (media.getCast() != null && !media.getCast().isEmpty()) {
                    animeDetailsActivity.castAdapter.addCasts(media.getCast());
                    animeDetailsActivity.binding.castLayout.setVisibility(0);
                } else {
                    animeDetailsActivity.binding.castLayout.setVisibility(8);
                }
                // The vote average is written again, this time to a separate rating view.
                float parseFloat2 = media.getVoteAverage();
                animeDetailsActivity.binding.ratingValueText.setText(String.valueOf(parseFloat2));
                int g0 = media.getPremium();
                // The badge shows only when premium equals 1; any other value hides it.
                animeDetailsActivity.binding.premiumBadge.setVisibility(g0 != 1 ? 8 : 0);
                animeDetailsActivity.binding.trailerButton.setOnClickListener(new TrailerClickListener(animeDetailsActivity, media));
                animeDetailsActivity.binding.downloadButton.setOnClickListener(new DownloadClickListener(animeDetailsActivity, media));
                // Suggestions load only when the setting is exactly 1; the related request
                // observes on the main thread so SuggestionsObserver can update views.
                if (animeDetailsActivity.settingsManager.getSettings().getSuggestionsEnabled() == 1) {
                    ContentRepository contentRepository = animeDetailsActivity.contentRepository;
                    int parseInt3 = Integer.parseInt(media.getId());
                    String suggestionsApiKey = animeDetailsActivity.settingsManager.getSettings().apiKey;
                    contentRepository.apiService.getAnimeRelated(parseInt3, suggestionsApiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsActivity.SuggestionsObserver(animeDetailsActivity));
                } else {
                    animeDetailsActivity.binding.suggestionsLayout.setVisibility(8);
                }
                // finishAffinity() does not return, so the rest of this method still runs against
                // the finishing activity.
                if (!animeDetailsActivity.verified) {
                    animeDetailsActivity.finishAffinity();
                }
                // Ad setup is skipped only when tt_2.c on the user manager returns 1; in that case
                // every ad container and the spacer are hidden instead.
                if (tt_2.c(animeDetailsActivity.userManager) != 1) {
                    AppUtils.initAds(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.adsLoader);
                    AppUtils.showAds(animeDetailsActivity.settingsManager, animeDetailsActivity, null, null, animeDetailsActivity.binding, null, null);
                    // AppLovin native needs the flag set to 1 and a non-null unit id; the loader
                    // is kept on the activity and started immediately.
                    if (animeDetailsActivity.settingsManager.getSettings().getApplovinNative() == 1 && animeDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                        animeDetailsActivity.nativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settingsManager.getSettings().getApplovinNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.nativeAdLoader.setNativeAdListener(new NativeAdListener(animeDetailsActivity));
                        animeDetailsActivity.nativeAdLoader.loadAd();
                    }
                    // AdMob native is requested with default video options; the loaded ad goes to
                    // NativeAdLoadedListener with kind 6, and ad events go to DetailsAdListener.
                    if (animeDetailsActivity.settingsManager.getSettings().getAdmobNative() == 1) {
                        AdLoader adLoader = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAdmobNativeUnitId()).forNativeAd(new NativeAdLoadedListener(animeDetailsActivity, 6)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build()).withAdListener(new DetailsAdListener()).build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    animeDetailsActivity.binding.bannerAdContainer.setVisibility(8);
                    animeDetailsActivity.binding.adPlaceholder.setVisibility(8);
                    animeDetailsActivity.binding.nativeAdContainer.setVisibility(8);
                    animeDetailsActivity.binding.adSpacer.setVisibility(8);
                }
                animeDetailsActivity.binding.shareButton.setOnClickListener(new ShareClickListener(2, animeDetailsActivity, media));
                // Favourite state is checked on the server only when online favourites are set to
                // 1 and the user has a token, with the result flowing through statusData to
                // MediaStatusObserver; otherwise the local favourites store decides the icon
                // directly.
                if (animeDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && animeDetailsActivity.authManager.getUserInfo().getToken() != null) {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = media.getId();
                    Observable statusCall = k_2.b(loginViewModel.authRepository.apiService.isAnimeFavorite(id).subscribeOn(backgroundScheduler));
                    MutableLiveData<CommentModel> statusData = loginViewModel.statusData;
                    b1_2 statusConsumer = new b1_2(statusData, 2);
                    io.sentry.android.core.e0_2 statusErrorConsumer = new io.sentry.android.core.e0_2(loginViewModel, 2);
                    Disposable statusSubscriber = statusCall.subscribe(statusConsumer, statusErrorConsumer);
                    loginViewModel.disposables.add(statusSubscriber);
                    animeDetailsActivity.loginViewModel.statusData.observe(animeDetailsActivity, new MediaStatusObserver(animeDetailsActivity, 7));
                } else {
                    ContentRepository contentRepository2 = animeDetailsActivity.contentRepository;
                    int parseInt5 = Integer.parseInt(media.getId());
                    // The local lookup sets the icon at once: the in-favourites icon if the id is
                    // stored, otherwise the add icon.
                    if (contentRepository2.favoritesDao.isFavorite(parseInt5)) {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ContentRepository contentRepository3 = animeDetailsActivity.contentRepository;
                int parseInt6 = Integer.parseInt(media.getId());
                // Watch history for this id under the 'anime' type is observed by a ResumeObserver
                // bound to the activity's lifecycle.
                contentRepository3.historyDao.getHistory(parseInt6, "anime").observe(animeDetailsActivity, new ResumeObserver(1, animeDetailsActivity, media));
                // The listener goes on the view tree observer, which serves the whole view
                // hierarchy, so it fires on scroll changes anywhere in the tree, not only in the
                // scroll view.
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(animeDetailsActivity, media));
                AppUtils.setupToolbar(animeDetailsActivity, animeDetailsActivity.binding.toolbar, animeDetailsActivity.binding.appBar);
                animeDetailsActivity.binding.reportButton.setOnClickListener(new ReportClickListener(2, animeDetailsActivity, media));
                animeDetailsActivity.binding.commentsButton.setOnClickListener(new CommentsDialogClickListener(animeDetailsActivity, media));
                // setOnClickListener replaces any earlier listener, so each run of this branch
                // rebinds these buttons to the newest media.
                animeDetailsActivity.binding.favoriteButton.setOnClickListener(new FavoriteClickListener(animeDetailsActivity, media, 1));
                return;
        }
    }
}
