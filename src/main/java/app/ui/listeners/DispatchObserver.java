/*
 * A LiveData Observer whose onChanged routes each emitted value by kind, casting both the stored
 * target and the value to what that handler expects. Kind 0 refreshes an expired login token and
 * kind 3 fills the genre spinner. Kinds 1, 2 and 4 pass the value to static methods of imported
 * SDK views, and any other kind fills the cast details screen. The cast branch also wires two more
 * chains on the view model: a switchMap on castId, and a filmography request whose result feeds
 * filmography.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.data.model.genres.GenresByID;
import com.alsavex.alaelnet.ui.casts.CastDetailsActivity;
import com.alsavex.alaelnet.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileHeaderView;

import androidx.paging.PagedList;
import app.credits.TitleCredits;
import responses.CommentModel;
import repository.ContentRepository;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.ui.browse.GenreSelectedListener;
import app.ui.browse.GenresPagerFragment;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public final class DispatchObserver implements Observer {

    public final int kind;

    public final Object target;

    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                PagedList.Config fragmentTags = HomeFragment2.REQUEST_CONFIG;
                homeFragment2.getClass();
                // Only the status string "expired" triggers a refresh; the fragment then watches
                // tokenResult with LiveDataObserver2 kind 0, tied to the activity's lifecycle.
                if (((CommentModel) obj).getStatus().equals("expired")) {
                    homeFragment2.loginViewModel.refreshToken();
                    homeFragment2.loginViewModel.tokenResult.observe(homeFragment2.requireActivity(), new LiveDataObserver2(homeFragment2, 0));
                }
                return;
            case 1:
                AvailablePpBalanceView.e((AvailablePpBalanceView) target, ((Boolean) obj).booleanValue());
                return;
            case 2:
                PayPalProfileHeaderView.a((PayPalProfileHeaderView) target, (UserState) obj);
                return;
            case 3:
                GenresPagerFragment genresPagerFragment = (GenresPagerFragment) target;
                GenresByID genresByID = (GenresByID) obj;
                // The filter button is rebound on every emission; its ActionClickListener2 kind 1
                // opens the genres spinner.
                genresPagerFragment.binding.filterButton.setOnClickListener(new ActionClickListener2(genresPagerFragment, 1));
                // A non-empty list hides the no-results view, loads the spinner and sets
                // GenreSelectedListener. An empty one shows the no-results view and leaves the
                // spinner as it was.
                if (!genresByID.getGenres().isEmpty()) {
                    genresPagerFragment.binding.noResultsView.setVisibility(8);
                    genresPagerFragment.binding.genresSpinner.setItem(genresByID.getGenres());
                    genresPagerFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectedListener(genresPagerFragment));
                    return;
                }
                genresPagerFragment.binding.noResultsView.setVisibility(0);
                return;
            case 4:
                PayPalConversionRateInfoView.c((PayPalConversionRateInfoView) target, (String) obj);
                return;
            default:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                Cast cast = (Cast) obj;
                int castDetailsCode = CastDetailsActivity.DEFAULT_CODE;
                castDetailsActivity.getClass();
                String name = cast.getName();
                castDetailsActivity.binding.castName.setText(name);
                AppUtils.loadImage(castDetailsActivity, cast.getProfilePath(), castDetailsActivity.binding.castImage);
                String birthday = cast.getBirthday();
                String biography = cast.getBiography();
                int gender = cast.getGender();
                castDetailsActivity.binding.birthday.setText(birthday);
                // Gender code 1 shows "Actress"; any other value, 0 included, shows "Actor".
                if (gender == 1) {
                    castDetailsActivity.binding.gender.setText("Actress");
                } else {
                    castDetailsActivity.binding.gender.setText("Actor");
                }
                castDetailsActivity.binding.biography.setText(biography);
                int castId = cast.getId();
                // The filmography row is horizontal (orientation 0) and not reversed. Nested
                // scrolling is off so it does not take scroll events from its parent.
                castDetailsActivity.binding.filmographyList.setHasFixedSize(true);
                castDetailsActivity.binding.filmographyList.setNestedScrollingEnabled(false);
                castDetailsActivity.binding.filmographyList.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.filmographyList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.filmographyList.setAdapter(castDetailsActivity.adapter);
                // Setting castId as a string drives the switchMap below, which maps the id through
                // the view model to a LiveData the activity observes.
                castDetailsActivity.viewModel.castId.setValue(String.valueOf(castId));
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.viewModel;
                Transformations.switchMap(movieDetailViewModel.castId, new com.mobilefuse.sdk.p_2(movieDetailViewModel, 1))
                        .observe(castDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(castDetailsActivity, 5));
                MovieDetailViewModel movieDetailViewModel2 = castDetailsActivity.viewModel;
                int personId = cast.getId();
                ContentRepository contentRepository = movieDetailViewModel2.repository;
                // Load the titles of this cast member and publish them to the view model
                Observable single = com.applovin.impl.sdk.ad.k_2.b(contentRepository.tmdbService.getPersonExternalIds(personId, contentRepository.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()));
                MutableLiveData<TitleCredits> filmography = movieDetailViewModel2.filmography;
                com.criteo.publisher.v0_2 onSuccess = new com.criteo.publisher.v0_2(filmography);
                com.amazon.aps.ads.activity.a_2 onError = new com.amazon.aps.ads.activity.a_2(movieDetailViewModel2);
                // The success consumer is given the filmography LiveData and the error consumer
                // the view model. The Disposable is kept in the view model's disposables so it is
                // handled together with them.
                Disposable observer = single.subscribe(onSuccess, onError);
                movieDetailViewModel2.disposables.add(observer);
                // The activity then observes filmography to show the titles once they arrive.
                castDetailsActivity.viewModel.filmography.observe(castDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(castDetailsActivity, 6));
                // The formatted count is appended straight after the views label, with no
                // separator added here.
                String viewsText = AppUtils.formatCount(Integer.valueOf(cast.getViews()));
                castDetailsActivity.binding.views.setText(castDetailsActivity.getString(R.string.views) + viewsText);
                return;
        }
    }
}
