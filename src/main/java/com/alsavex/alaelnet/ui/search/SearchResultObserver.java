/*
 * LiveData observer whose kind selects the update. Kind 0 shows a HomeData's suggested media in
 * the DiscoverFragment's search adapter. Kinds 1 and 2 forward the value to static helpers of a
 * captcha analytics view model and of a SingleLiveEvent. Any other kind fills
 * TrailerPreviewActivity from a Media: it chooses how to play the trailer from the settings'
 * trailer source, then fills the genres, title, release date and overview, sets up the toolbar and
 * views, and hands the media to onLoadMedia.
 */
package com.alsavex.alaelnet.ui.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.model.HomeData;
import app.ui.AppUtils;
import app.ui.DialogHelper;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.trailer.TrailerPreviewActivity;
import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;

import java.util.List;

import config.AdConfigProvider;

public final class SearchResultObserver implements Observer {
    public final int kind;
    public final Object target;

    public SearchResultObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                HomeData homeData = (HomeData) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) obj2;
                // Same update as the suggestions branch of ScreenObserver: the suggested list
                // replaces the adapter's items and every row is redrawn.
                SearchAdapter searchAdapter = discoverFragment.searchAdapter;
                List<Media> suggested = homeData.getSuggested();
                FragmentActivity requireActivity = discoverFragment.requireActivity();
                AdConfigProvider adConfigProvider = discoverFragment.adConfigProvider;
                searchAdapter.items = suggested;
                searchAdapter.context = requireActivity;
                searchAdapter.imageProvider = adConfigProvider;
                searchAdapter.notifyDataSetChanged();
                return;
            case 1:
                CaptchaAnalyticsViewModel.b((CaptchaAnalyticsViewModel) obj2, (CaptchaEvent) obj);
                return;
            case 2:
                SingleLiveEvent.a((SingleLiveEvent) obj2, obj);
                return;
            default:
                Media media = (Media) obj;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) obj2;
                // The first match wins. Source "All" always offers the choice, even with no URLs;
                // source "Youtube" plays a non-empty trailer URL; otherwise a non-empty preview
                // path plays with the last argument false; otherwise the no-trailer dialog shows.
                // Example: source "Youtube" with an empty trailer URL but a preview path falls
                // through to the preview.
                if (trailerPreviewActivity.adConfigProvider.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.showTrailerChoice(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), media.getPreviewPath());
                } else if (trailerPreviewActivity.adConfigProvider.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), true);
                } else if (media.getPreviewPath() != null && !media.getPreviewPath().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getPreviewPath(), media.getName(), media.getBackdropPath(), false);
                } else {
                    DialogHelper.showNoTrailer(trailerPreviewActivity);
                }
                // Runs after whichever trailer branch was taken, the no-trailer dialog included,
                // so the details are filled in either way.
                trailerPreviewActivity.showGenres(media.getGenres());
                String name = media.getName();
                trailerPreviewActivity.binding.titleText.setText(name);
                trailerPreviewActivity.showReleaseDate(media.getReleaseDate());
                String overview = media.getOverview();
                trailerPreviewActivity.binding.overviewText.setText(overview);
                AppUtils.applyToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar, null);
                AppUtils.setupView(trailerPreviewActivity, trailerPreviewActivity.binding.rootLayout);
                // Called last, after the text, toolbar and root layout have been set up from the
                // same media.
                trailerPreviewActivity.onLoadMedia(media);
                return;
        }
    }
}
