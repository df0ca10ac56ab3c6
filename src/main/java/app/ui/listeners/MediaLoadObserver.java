/*
 * Reacts to LiveData values according to a mode, and each mode casts both the observed value and
 * the stored target to its own types. Mode 0 sends the home screen back to the splash screen when
 * a user record arrives. Mode 4 reports a profile update with a toast, and modes 1 to 3 pass
 * values to static methods of payment views. Any other mode binds a loaded Media to the series
 * details screen. It fills the views, starts follow-up requests through the view models, and hooks
 * each result into a further observer registered on the activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.data.model.certifications.Certification;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.ui.profile.EditProfileActivity;
import com.alsavex.alaelnet.ui.search.ScreenObserver;
import com.alsavex.alaelnet.ui.streaming.StreamingDialogClickListener;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.streaming.StreamingActionClickListener;
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel;
import com.alsavex.alaelnet.ui.viewmodels.SerieDetailViewModel;
import com.applovin.impl.tt_2;
import com.bumptech.glide.Glide;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import app.ads.ActionClickListener2;
import app.ads.DialogActionClickListener;
import app.binding.layouts.BaseMovieDetailBinding;
import responses.CommentModel;
import app.credits.TitleCredits;
import app.model.HomeData;
import repository.ContentRepository;
import api.Resource;
import app.image.ImageTransformation;
import androidx.paging.PagedList;
import io.reactivex.Observable;
import app.vallevo.listeners.CommentsCountObserver;
import app.vallevo.listeners.DetailsActionClickListener;
import app.vallevo.listeners.ResumeOrHistoryObserver;
import app.vallevo.listeners.ValleVoDialogClickListener;
import app.vallevo.listeners.SerieScrollListener;
import app.vallevo.listeners.SeriesSpinnerListener;
import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;
import app.bridge.DelegatingCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import io.reactivex.disposables.Disposable;

public final class MediaLoadObserver implements Observer {
    public final int mode;
    /**
     * Cast to a different class in each branch, so the caller must pair the mode with a matching
     * target.
     */
    public final Object target;

    public MediaLoadObserver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        // Each mode expects a different target type.
        switch (this.mode) {
            case 0:
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                PagedList.Config tags = HomeFragment2.REQUEST_CONFIG;
                HomeFragment2 homeFragment = (HomeFragment2) obj2;
                // Any non-null UserAuthInfo counts as an ended subscription here; a null value
                // leaves the home screen as it is.
                if (userAuthInfo != null) {
                    AppUtils.showMessage(homeFragment.requireActivity(), "You Subscription has ended !");
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                    // Finishing the host activity after starting SplashActivity keeps Back from
                    // returning to the home screen.
                    homeFragment.requireActivity().finish();
                    return;
                }
                homeFragment.getClass();
                return;
            // Modes 1 to 3 add no logic of their own: each passes the target view and the value to
            // a static method of that view's class.
            case 1:
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) obj2, (AddCardLoadingState) obj);
                return;
            case 2:
                PayPalBillingAgreementsTextView.d((PayPalBillingAgreementsTextView) obj2, (Boolean) obj);
                return;
            case 3:
                PayPalTopBannerView.e((PayPalTopBannerView) obj2, (Boolean) obj);
                return;
            case 4:
                Resource resource = (Resource) obj;
                int i = EditProfileActivity.DEFAULT_VALUE;
                EditProfileActivity editProfileActivity = (EditProfileActivity) obj2;
                editProfileActivity.getClass();
                // Only SUCCESS shows profile_updated, and every other status goes to the error
                // toast. The duration 0 is Toast.LENGTH_SHORT.
                if (resource.status == Resource.Status.SUCCESS) {
                    Toast.makeText(editProfileActivity, R.string.profile_updated, 0).show();
                    return;
                } else {
                    Toast.makeText(editProfileActivity, R.string.profile_update_error, 0).show();
                    return;
                }
            // Binds a loaded Media to ValleVoActivity. This also starts the series, credits,
            // comments, favourite and history requests and wires every button on the screen. An
            // exception partway through, such as a failed parseInt, skips all the steps after it.
            default:
                Media media = (Media) obj;
                int i2 = ValleVoActivity.DEFAULT_VALUE;
                ValleVoActivity activity = (ValleVoActivity) obj2;
                activity.getClass();
                // The media id fills both id slots of the Series, and the image URL and name are
                // copied from the media.
                activity.series = new Series(media.getId(), media.getId(), media.getImageUrl(), media.getName());
                activity.media = media;
                activity.selectedTitle = media.getOriginalTitle();
                String imageUrl = media.getImageUrl();
                // The same image URL is requested twice with identical options, once for titleView
                // and once for posterView. Each view shows the overlay colour as a placeholder
                // until its bitmap arrives.
                GlideRequest imageRequest = ((GlideRequest) ((GlideRequestManager) Glide.with(activity.getApplicationContext())).asBitmap().load(imageUrl)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                ImageTransformation transformation = ImageTransformation.DEFAULT;
                imageRequest.transform(transformation).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.titleView);
                ((GlideRequest) ((GlideRequestManager) Glide.with(activity.getApplicationContext())).asBitmap().load(imageUrl)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).transform(transformation).transition(BitmapTransitionOptions.withCrossFade()).into(activity.binding.posterView);
                String name = media.getName();
                activity.binding.titleText.setText(name);
                // The play button gets mode 0 of ValleVoDialogClickListener with the activity and
                // this media.
                activity.binding.playButton.setOnClickListener(new ValleVoDialogClickListener(0, activity, media));
                // The seasons row is filled only for a non-empty list. With 3 seasons the text
                // reads "Seasons: 3" and the spinner starts on the first one. A null or empty list
                // leaves both the text and the spinner untouched.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    activity.binding.seasonsText.setText("Seasons: " + media.getSeasons().size());
                    activity.binding.seasonsSpinner.setItem(media.getSeasons());
                    activity.binding.seasonsSpinner.setSelection(0);
                    activity.binding.seasonsSpinner.setOnItemSelectedListener(new SeriesSpinnerListener(activity, media));
                }
                try {
                    // A release date that won't parse is only logged, so binding carries on.
                    activity.setReleaseYear(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getDescription();
                activity.binding.overviewText.setText(overview);
                List<Genre> genres = media.getGenres();
                // Each genre overwrites the text in turn, so only the last one shows: for Drama
                // then Comedy, genreText ends as "Comedy". An empty list leaves the text
                // unchanged.
                Iterator<Genre> it = genres.iterator();
                while (it.hasNext()) {
                    Genre next = it.next();
                    activity.binding.genreText.setText(next.getName());
                }
                Iterator<Genre> it2 = genres.iterator();
                // In the same way, mediaKey ends as the last genre's name.
                while (it2.hasNext()) {
                    activity.mediaKey = it2.next().getName();
                }
                activity.binding.genresButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(activity, 1));
                float rating = media.getRating();
                activity.binding.ratingText.setText(String.valueOf(rating));
                // The text shows the raw rating and the bar shows half of it, so a rating of 8.4
                // reads "8.4" beside 4.2 stars.
                activity.binding.ratingBar.setRating(rating / 2.0F);
                List<Certification> certifications = media.getCertifications();
                // Only the first certification is used, and its country code and rating are joined
                // with no separator, so "US" and "TV-14" show as "USTV-14". The values 0 and 8 are
                // View.VISIBLE and View.GONE.
                if (certifications != null && !certifications.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    sb.append(certification.getCountryCode());
                    sb.append(certification.getRating());
                    activity.binding.certificationText.setText(sb);
                    activity.binding.certificationText.setVisibility(0);
                    activity.binding.certificationIcon.setVisibility(0);
                    activity.binding.certificationText.setOnClickListener(new DetailsActionClickListener(activity, certification, 0));
                } else {
                    activity.binding.certificationIcon.setVisibility(8);
                    activity.binding.certificationContainer.setVisibility(8);
                    activity.binding.certificationText.setVisibility(8);
                }
                String views = media.getViews();
                // The views value must be a decimal integer string. For example, "12345" is
                // parsed, formatted by AppUtils.formatNumber and appended to the views label.
                activity.binding.viewsText.setText(activity.getString(R.string.views) + AppUtils.formatNumber(Integer.valueOf(Integer.parseInt(views))));
                // The id is parsed here for the related-titles request, and later steps parse it
                // again.
                int parseInt = Integer.parseInt(media.getId());
                SerieDetailViewModel viewModel = activity.serieViewModel;
                String token = viewModel.settingsRepository.getSettings().apiToken;
                // The related-titles request runs on the IO scheduler and posts its result into
                // homeData. Adding the observer to disposables lets the view model dispose it along
                // with its other subscriptions.
                Observable request = com.applovin.impl.sdk.ad.k_2.b(viewModel.repository.apiService.getSeriesRelated(parseInt, token).subscribeOn(Schedulers.io()));
                MutableLiveData<HomeData> mutableLiveData = viewModel.homeData;
                mutableLiveData.getClass();
                Disposable observer = request.subscribe(new com.criteo.publisher.u0_2(mutableLiveData), new DelegatingCallback(viewModel));
                viewModel.disposables.add(observer);
                // ScreenObserver mode 3 renders whatever the related-titles request posts into
                // homeData.
                activity.serieViewModel.homeData.observe(activity, new ScreenObserver(activity, 3));
                // The comparison is exact and case-sensitive. Only "IMDB" fetches credits from the
                // remote service; any other source uses the cast list carried by the media.
                if (activity.settingsRepository.getSettings().getCastSource().equals("IMDB")) {
                    if (media.getImdbId() != null) {
                        SerieDetailViewModel creditsViewModel = activity.serieViewModel;
                        // The IMDb id must also parse as an int. The credits request pairs it with
                        // the IMDb API key from settings and posts the result into titleCredits.
                        int imdbId = Integer.parseInt(media.getImdbId());
                        ContentRepository contentRepository = creditsViewModel.repository;
                        Observable creditsRequest = com.applovin.impl.sdk.ad.k_2.b(contentRepository.tmdbService.getTvCredits(imdbId, contentRepository.settingsManager.getSettings().getImdbApiKey()).subscribeOn(Schedulers.io()));
                        MutableLiveData<TitleCredits> mutableLiveData2 = creditsViewModel.titleCredits;
                        mutableLiveData2.getClass();
                        Disposable creditsObserver = creditsRequest.subscribe(new com.criteo.publisher.v0_2(mutableLiveData2), new DelegatingCallback(creditsViewModel));
                        creditsViewModel.disposables.add(creditsObserver);
                        activity.serieViewModel.titleCredits.observe(activity, new com.paypal.pyplcheckout.ui.feature.home.customviews.u_2(activity, 2));
                    } else {
                        // Without an IMDb id there is nothing to request, so the cast section is
                        // hidden.
                        activity.binding.castContainer.setVisibility(8);
                    }
                } else if (media.getCast() != null && !media.getCast().isEmpty()) {
                    // The media's own cast goes into episodeAdapter; a null or empty cast hides
                    // the section instead.
                    activity.episodeAdapter.setItems(media.getCast());
                    activity.binding.castContainer.setVisibility(0);
                } else {
                    activity.binding.castContainer.setVisibility(8);
                }
                float rating2 = media.getRating();
                // Shows the same media rating as ratingText.
                activity.binding.imdbRatingText.setText(String.valueOf(rating2));
                // Calling equals on the literal copes with a null type, which hides the badge like
                // any value other than "1".
                if ("1".equals(media.getType())) {
                    activity.binding.badgeView.setVisibility(0);
                } else {
                    activity.binding.badgeView.setVisibility(8);
                }
                activity.binding.shareButton.setOnClickListener(new DialogActionClickListener(1, activity, media));
                activity.binding.watchButton.setOnClickListener(new ActionClickListener2(activity, media, 2));
                // Comments are fetched only when the setting is exactly 1, and the response
                // reaches CommentsCountObserver on the main thread. Any other value hides the
                // comments section.
                if (activity.settingsRepository.getSettings().getEnableComments() == 1) {
                    ContentRepository contentRepository2 = activity.service;
                    contentRepository2.apiService.getSeriesDetailComments(Integer.parseInt(media.getId()), activity.settingsRepository.getSettings().apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsCountObserver(activity));
                } else {
                    activity.binding.commentsContainer.setVisibility(8);
                }
                // When the returned value is 1, no ads load and all four ad views are hidden; any
                // other value loads the interstitial and banner ads.
                if (tt_2.c(activity.downloadManager) != 1) {
                    AppUtils.loadInterstitialAd(activity.settingsRepository, activity, activity.appLovinInterstitialAd);
                    AppUtils.loadBannerAds(activity.settingsRepository, activity, null, activity.binding, null, null, null);
                } else {
                    activity.binding.bannerAd.setVisibility(8);
                    activity.binding.nativeAd.setVisibility(8);
                    activity.binding.interstitialAd.setVisibility(8);
                    activity.binding.rewardedAd.setVisibility(8);
                }
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new SerieScrollListener(activity, media));
                BaseMovieDetailBinding binding = activity.binding;
                AppUtils.setupAdView(activity, binding.adView, binding.adContainer);
                activity.binding.downloadButton.setOnClickListener(new StreamingActionClickListener(2, activity, media));
                activity.binding.favoriteButton.setOnClickListener(new ActionClickListener5(4, activity, media));
                // Online favourites need both the setting at 1 and a signed-in user id, and their
                // result arrives through favoriteStatus. Otherwise the local favourites table is
                // queried right here on the calling thread and the icon is set at once.
                if (activity.settingsRepository.getSettings().getEnableOnlineFavorites() == 1 && activity.mediaRepository.getUser().getId() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = media.getId();
                    Observable favoriteRequest = com.applovin.impl.sdk.ad.k_2.b(loginViewModel.authRepository.apiService.isSerieFavorite(id).subscribeOn(Schedulers.io()));
                    MutableLiveData<CommentModel> mutableLiveData3 = loginViewModel.favoriteStatus;
                    mutableLiveData3.getClass();
                    Disposable favoriteObserver = favoriteRequest.subscribe(new com.criteo.publisher.b1_2(mutableLiveData3, 2), new io.sentry.android.core.e0_2(loginViewModel, 2));
                    loginViewModel.disposables.add(favoriteObserver);
                    activity.loginViewModel.favoriteStatus.observe(activity, new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(activity, 2));
                } else {
                    ContentRepository contentRepository3 = activity.service;
                    if (contentRepository3.favoritesDao.isFavorite(Integer.parseInt(media.getId()))) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ContentRepository contentRepository4 = activity.service;
                // History is looked up by the parsed id with type "1", and ResumeOrHistoryObserver
                // mode 1 reacts to each result the query emits.
                contentRepository4.historyDao.getHistory(Integer.parseInt(media.getId()), "1").observe(activity, new ResumeOrHistoryObserver(1, activity, media));
                activity.binding.subscribeButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(1, activity, media));
                activity.binding.reportButton.setOnClickListener(new StreamingDialogClickListener(2, activity, media));
                return;
        }
    }
}
