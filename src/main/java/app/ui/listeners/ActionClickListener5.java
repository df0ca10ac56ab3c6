/*
 * Turns one click into one of several unrelated actions, chosen by the integer type fixed at
 * construction. The owner and extra objects are cast to whatever the chosen branch expects, so a
 * mismatched pair fails with a ClassCastException only when the view is clicked. Branch 3 decides
 * whether an episode plays at once, needs an ad to unlock, or is blocked behind a premium dialog.
 * The default branch toggles a series' favorite state, either through the remote API or through
 * the local watchlist.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.viewmodels.SerieDetailViewModel;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import actions.AddSeriesToWatchlistAction;
import app.ads.ContextHolder;
import app.vallevo.listeners.EpisodeRewardClickListener;
import app.vallevo.listeners.WatchlistAddObserver;
import app.vallevo.listeners.WatchlistRemoveObserver;
import app.settings.SdkCallbacks;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import repository.AuthRepository;
import repository.ContentRepository;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import androidx.lifecycle.Transformations;
import io.reactivex.Completable;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; together with owner and extra it is set once and never
     * changed, so each instance always performs the same action.
     */
    public final int type;
    public final Object owner;
    public final Object extra;

    public ActionClickListener5(int type, Object owner, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object extra = this.extra;
        Object owner = this.owner;
        // Types 0 to 3 have their own branch. Any other value takes the default branch, which
        // expects a ValleVoActivity owner and, for online favorites, a Media extra.
        switch (this.type) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) owner;
                // The extra is the dialog's genre string; switchMap makes the LiveData handed to
                // the dialog re-derive its source through EpisodesDataSourceFunction every time
                // selectedGenre changes.
                homeFragment2.showMoviesByGenreDialog((String) extra, Transformations.switchMap(homeFragment2.selectedGenre, new EpisodesDataSourceFunction(homeFragment2)));
                return;
            case 1:
                NativeAddCardViewHolder.a((NativeAddCardViewHolder) owner, (CardUiModel.AddCardUiModel.Native) extra, view);
                return;
            case 2:
                ContextHolder contextHolder = (ContextHolder) owner;
                // The Intent is built from the context held by the ContextHolder owner, and that
                // same context starts the activity.
                Context context = contextHolder.context;
                Intent intent = new Intent(context, ValleVoActivity.class);
                intent.putExtra("movie", (Media) extra);
                context.startActivity(intent);
                return;
            case 3:
                int defaultCode = EpisodeDetailsActivity.DEFAULT_CODE;
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) extra;
                // A null video list and an empty one are treated alike: nothing can be streamed,
                // so only the no-stream dialog appears.
                if (latestEpisodes.getVideos() == null || latestEpisodes.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(episodeDetailsActivity);
                    return;
                }
                // The checks run in order and the first match wins; for example premium 1 with a
                // session value of 1 plays here, after dataHelper is refreshed.
                if (latestEpisodes.getPremium().intValue() == 1 && tt_2.c(episodeDetailsActivity.sessionHelper) == 1) {
                    episodeDetailsActivity.dataHelper.refresh();
                    episodeDetailsActivity.playEpisode(latestEpisodes);
                } else if (episodeDetailsActivity.settings.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && tt_2.c(episodeDetailsActivity.sessionHelper) == 0) {
                    Dialog dialog = new Dialog(episodeDetailsActivity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    // Back presses and outside touches cannot close this dialog, so it closes only
                    // through the buttons wired below.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
                    SdkCallbacks.copyDialogParams2(dialog, params);
                    // Both sizes are WRAP_CONTENT; they take effect only when setAttributes runs
                    // after show at the end of this branch.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new EpisodeRewardClickListener(episodeDetailsActivity, latestEpisodes, dialog));
                    // MiscClickListener type 3 opens SettingsActivity and dismisses this dialog,
                    // which is passed to it as the extra.
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MiscClickListener(3, episodeDetailsActivity, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiActionClickListener2(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                } else if (episodeDetailsActivity.settings.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    episodeDetailsActivity.playEpisode(latestEpisodes);
                    return;
                } else if (tt_2.c(episodeDetailsActivity.sessionHelper) == 1 && latestEpisodes.getPremium().intValue() == 0) {
                    episodeDetailsActivity.playEpisode(latestEpisodes);
                    return;
                } else {
                    // Every remaining case ends here, for example premium 1 with a session value
                    // other than 1.
                    DialogHelper.showPremiumDialog(episodeDetailsActivity);
                    return;
                }
                return;
            default:
                ValleVoActivity valleVoActivity = (ValleVoActivity) owner;
                // The server is used only when online favorites are enabled and an access token
                // exists; otherwise the local watchlist below is used.
                if (valleVoActivity.settingsRepository.getSettings().getFavoriteOnline() == 1 && valleVoActivity.mediaRepository.getToken().getAccessToken() != null) {
                    Media media = (Media) extra;
                    // pendingReload acts as the current favorite flag: when it is true the series
                    // is removed, when false it is added. The flag and the icon flip at once,
                    // without waiting for the request to finish.
                    if (valleVoActivity.pendingReload) {
                        AuthRepository authRepository = valleVoActivity.playbackManager;
                        // The request is subscribed on the io scheduler, and its result goes to a
                        // WatchlistAddObserver bound to the activity.
                        com.applovin.impl.sdk.ad.k_2.b(authRepository.apiService.removeSerieFromFavorites(media.getId()).subscribeOn(Schedulers.io())).subscribe(new WatchlistAddObserver(valleVoActivity));
                        valleVoActivity.pendingReload = false;
                        valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    AuthRepository authRepository = valleVoActivity.playbackManager;
                    com.applovin.impl.sdk.ad.k_2.b(authRepository.apiService.addSerieToFavorites(media.getId()).subscribeOn(Schedulers.io())).subscribe(new WatchlistRemoveObserver(valleVoActivity));
                    valleVoActivity.pendingReload = true;
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                Series series = valleVoActivity.series;
                ContentRepository contentRepository = valleVoActivity.service;
                // The series id is stored as a string and parsed here, so a non-numeric id throws
                // NumberFormatException; the DAO lookup runs synchronously inside the click.
                boolean inWatchlist = contentRepository.favoritesDao.isInWatchlist(Integer.parseInt(series.getId()));
                Timber.Tree loggerTree = Timber.asTree();
                if (inWatchlist) {
                    loggerTree.d("Removed From Watchlist");
                    valleVoActivity.serieViewModel.removeFromWatchlist(series);
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    AppUtils.showMessage(valleVoActivity.getApplicationContext(), "Removed: " + series.getName());
                    valleVoActivity.serieViewModel.removeFromWatchlist(series);
                    return;
                }
                loggerTree.d("Added To Watchlist");
                SerieDetailViewModel serieDetailViewModel = valleVoActivity.serieViewModel;
                serieDetailViewModel.getClass();
                loggerTree.d("Serie Added To Watchlist");
                AddSeriesToWatchlistAction addSeriesToWatchlistAction = new AddSeriesToWatchlistAction(serieDetailViewModel, series);
                // The insert runs as a Completable on the io scheduler. Its Disposable joins the
                // view model's disposables, so clearing them cancels it, while the icon and
                // message change immediately.
                serieDetailViewModel.disposables.add(Completable.fromAction(addSeriesToWatchlistAction).subscribeOn(Schedulers.io()).subscribe());
                valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                AppUtils.showMessage(valleVoActivity.getApplicationContext(), "Added: " + series.getName());
                return;
        }
    }
}
