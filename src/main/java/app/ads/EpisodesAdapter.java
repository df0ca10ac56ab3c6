/*
 * RecyclerView adapter for a latest-episodes list that binds artwork, numbering and rating into
 * each card and wires the card and play-button taps to listener objects. Shared state lives on the
 * adapter and is read by every holder and by the listener classes that reach it through the
 * holder's adapter/host/outer fields. That state covers the repository, profile and settings
 * providers, context, ad objects, loading dialog, server name and last History built. The first
 * bind sets up the configured rewarded network once and loads a rewarded ad. onDownloadRequested
 * either passes the url to AppUtils.playWithAds or calls playEpisode, which starts the player and
 * saves a History entry on the io scheduler. The public fields are read without null checks, so
 * context, session and episodes must be assigned before the first bind.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.List;

import app.binding.layouts.ItemLastestEpisodesBinding;
import app.ui.listeners.MultiListener;
import managers.AccountManager;
import config.AdConfigProvider;
import managers.ProfileManager;
import playback.PlaybackRequestFactory;
import app.otpinput.MediaPlaybackHandler;
import resolver.QualityDialog;
import repository.ContentRepository;
import app.ui.AppConstants;
import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;
import app.ui.LoadingState;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public final class EpisodesAdapter extends RecyclerView.Adapter {

    /**
     * Holds the history-save subscriptions started by playEpisode; created once in the
     * constructor.
     */
    public final CompositeDisposable disposables;

    /**
     * Repository whose inner apiService runs the episode lookup in addToWatchHistory.
     */
    public ContentRepository apiService;

    /**
     * Profile source: playEpisode copies its id into History.userId when the id is non-null, and
     * onDownloadRequested passes it to tt_2.c.
     */
    public ProfileManager account;

    /**
     * Settings provider read for the theme, rewarded network, ad unit ids, api key, free-play flag
     * and resolver url.
     */
    public AdConfigProvider session;

    public boolean isBusy;

    public Context context;

    /**
     * A new progress dialog is created on each showLoadingAndRequest call and replaces this
     * reference.
     */
    public ProgressDialog loadingDialog;

    /**
     * Overwritten by every playEpisode call, so it holds only the most recent entry.
     */
    public History history;

    /**
     * Copied into both the playback request and the History entry; this class never assigns it.
     */
    public String serverName;

    /**
     * Guards the one-time ad setup in onBindViewHolder; once it is true, later binds skip the
     * network setup and the ad load.
     */
    public boolean adsInitialized;

    /**
     * Its isLoading observable serves here as the light-mode flag: it is set from the settings,
     * then read to theme each card.
     */
    public final LoadingState callbacks;

    public AccountManager authState;

    public CountDownTimer countDownTimer;

    public RewardedAd wortiseRewardedAd;

    public MaxRewardedAd maxRewardedAd;

    /**
     * Checked by loadRewardedAd, so while an ad is held no new load is requested.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd googleRewardedAd;
    /**
     * Backing list: getItemCount treats null as empty, while onBindViewHolder indexes it directly.
     */
    public List<LatestEpisodes> episodes;

    /**
     * Sets only the disposables, the two flags and the loading state; every other field is
     * assigned from outside.
     */
    public EpisodesAdapter(LoadingState loadingState) {
        this.disposables = new CompositeDisposable();
        this.isBusy = false;
        this.adsInitialized = false;
        this.callbacks = loadingState;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemLastestEpisodesBinding episodeBinding = (ItemLastestEpisodesBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_lastest_episodes, viewGroup, false, null);
        // Runs for each new holder, so a light-mode change themes only cards created afterwards;
        // recycled cards keep their theme.
        callbacks.isLoading.set(session.getSettings().getLightMode() == 1);
        CardView carView = episodeBinding.getRoot().findViewById(R.id.cardViewlayout);
        // Boolean.TRUE.equals treats a null observable value as false.
        AppUtils.applyCardTheme(viewGroup.getContext().getApplicationContext(), carView, Boolean.TRUE.equals(callbacks.isLoading.get()));
        return new EpisodeViewHolder(episodeBinding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        List<LatestEpisodes> episodes = EpisodesAdapter.this.episodes;

        LatestEpisodes episode = episodes.get(position);

        // Ad setup runs on whichever row binds first, whatever its position.
        if (!adsInitialized) {
            String adNetworkName = session.getSettings().getDefaultRewardedNetwork();
            // The network name is compared with a string resource and with the literal "Appodeal".
            // Any other value sets up neither network, yet the flag still turns true and the
            // rewarded load below still runs.
            if (context.getString(R.string.applovin).equals(adNetworkName)) {
                // Casting to BaseActivity requires the context to be that activity.
                maxRewardedAd = MaxRewardedAd.getInstance(session.getSettings().getApplovinRewardUnitId(), (BaseActivity) context);

            } else if ("Appodeal".equals(adNetworkName) && session.getSettings().getAppodealAppKey() != null) {
                // Appodeal is initialized for rewarded video only when an app key is present.
                Appodeal.initialize((BaseActivity) context, session.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);

            }
            adsInitialized = true;
            // The load is started through this row's holder, but loadRewardedAd checks the
            // adapter-wide googleRewardedAd.
            episodeViewHolder.loadRewardedAd();
        }

        // Loads the still path as a bitmap, center-cropped and cached at every disk level,
        // cross-fading over the episode placeholder.
        RequestBuilder imageRequest = ((GlideRequest) ((GlideRequestManager) Glide.with(context)).asBitmap().load(episode.getStillPath())).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).placeholder(R.drawable.placehoder_episodes);
        imageRequest.into(episodeViewHolder.binding.episodeImage);
        // Card taps go to ClickActionListener with code 1; the play button below gets a separate
        // listener that also takes the position.
        episodeViewHolder.binding.cardLayout.setOnClickListener(new ClickActionListener(1, episodeViewHolder, episode));


        String seriesNumber = String.valueOf(episode.getEpisodeNumber());
        String seasonNumber = String.valueOf(episode.getSeasonNumber());


        episodeViewHolder.binding.episodeNumber.setText(seriesNumber);
        episodeViewHolder.binding.seasonText.setText("الموسم " + seasonNumber);
        episodeViewHolder.binding.episodeName.setText(episode.getName());


        // The bar shows half the vote average and the text the raw value: a vote of 7.4 gives 3.7
        // stars beside "7.4".
        float imdbRating = episode.getVoteAverage() / 2.0f;
        episodeViewHolder.binding.ratingBar.setRating(imdbRating);


        String imdbRating2 = String.valueOf(episode.getVoteAverage());
        episodeViewHolder.binding.ratingText.setText(imdbRating2);

        episodeViewHolder.binding.playButton.setOnClickListener(new EpisodeWatchClickListener(episodeViewHolder, episode, position));
    }

    @Override
    public final int getItemCount() {
        List<LatestEpisodes> items = EpisodesAdapter.this.episodes;
        // A null list reports 0 items, so nothing is bound.
        return items != null ? items.size() : 0;
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemLastestEpisodesBinding binding;

        public static final int STATE = 0;

        /** This holder's adapter, under the names the ad listeners read it by. */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;

        public final EpisodesAdapter host = EpisodesAdapter.this;

        public final EpisodesAdapter outer = EpisodesAdapter.this;

        public final EpisodesAdapter this$0 = EpisodesAdapter.this;

        public EpisodeViewHolder(ItemLastestEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Requests an ad only when none is held, using a default AdRequest and the rewarded unit
         * id from settings; RewardedAdLoader2 receives the outcome for this holder.
         */
        public final void loadRewardedAd() {
            if (googleRewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();

                com.google.android.gms.ads.rewarded.RewardedAd.load(context, session.getSettings().getAdmobRewardUnitId(), adRequest,
                        new RewardedAdLoader2(this));
            }
        }

        @SuppressLint("StaticFieldLeak")
        public final void addToWatchHistory(LatestEpisodes episodes, int position) {
            // Looks up the episode by its id (as a string) with the settings api key on the io
            // scheduler; EpisodeLinkObserver gets this holder, the episode and its position.
            com.applovin.impl.sdk.ad.k_2.b(apiService.apiService.getSeriesEpisodeByImdb(String.valueOf(episodes.getEpisodeId()), session.getSettings().apiKey).subscribeOn(Schedulers.io()))
                    .subscribe(new EpisodeLinkObserver(this,
                            episodes,
                            position));
        }

        /**
         * Starts the player first, then builds the History entry and saves it in the background.
         */
        public final void playEpisode(int position, LatestEpisodes episodes, String url) {

            String episodeTitle = episodes.getLink();
            int videoId = episodes.getTmdbId();
            String releaseDate = episodes.getEpisodeName();
            String backdropPath = episodes.getBackdropPath();
            String genreName = episodes.getGenreName();

            // Label built by plain concatenation: season 1, episode 5 gives "S01E5 : name", and
            // season 12 gives "S012E...".
            String qualityString = "S0" + episodes.getSeasonNumber() + "E" + episodes.getEpisodeNumber() + " : " + episodes.getEpisodeName();

            float imdbRating = episodes.getVoteAverage();

            Intent mediaPlayerError = new Intent(context, EasyPlexMainPlayer.class);

            // getHlsFlag, getDrmFlag and getHeadersFlag are unboxed with intValue, so a null flag
            // throws before the player starts.
            mediaPlayerError.putExtra("easyplex_media_key", PlaybackRequestFactory.create(String.valueOf(episodes.getSerieId()),
                    null, genreName, "1", qualityString, url, backdropPath, null, Integer.valueOf(episodes.getEpisodeId()),
                    String.valueOf(episodes.getSeasonNumber()), String.valueOf(episodes.getEpisodeId()),
                    String.valueOf(episodes.getTmdbId()), releaseDate,
                    episodes.getEmbed(), 0, String.valueOf(episodes.getEpisodeId()), episodes.getLanguage(),
                    episodes.getHlsFlag().intValue(), episodeTitle,
                    episodes.getStillPath(), episodes.getDrmFlag().intValue(), episodes.getHeadersFlag().intValue(),
                    serverName, episodes.getName(), imdbRating, episodes.getDrmUuid(),
                    episodes.getDrmLicenseUri(), episodes.getUserAgent()));

            context.startActivity(mediaPlayerError);

            // The series id fills both leading slots; the still path and the S/E label above serve
            // as poster and title.
            history = new History(String.valueOf(episodes.getSerieId()), String.valueOf(episodes.getSerieId()), episodes.getStillPath(), qualityString, "",
                    "");

            // A profile without an id leaves userId unset.
            if (account.getProfile().getId() != null) {
                history.userId = String.valueOf(account.getProfile().getId());
            }

            history.serieName = episodes.getName();

            history.setPosterPath(episodes.getStillPath());
            history.setTitle(qualityString);
            history.setBackdropPath(episodes.getBackdropPath());

            history.episodeNumber = String.valueOf(episodes.getEpisodeNumber());
            history.episodeTmdb = String.valueOf(videoId);

            history.episodeTmdbId = videoId;
            history.position = position;
            // Type "1" is the same value passed as the fourth argument to PlaybackRequestFactory
            // above.
            history.type = "1";

            history.setTmdbId(String.valueOf(episodes.getSerieId()));
            history.episodeId = String.valueOf(episodes.getEpisodeId());
            history.episodeName = episodes.getEpisodeName();
            history.currentEpisodeId = String.valueOf(episodes.getEpisodeId());
            history.serieId = String.valueOf(episodes.getSerieId());
            history.seasonNumber = String.valueOf(episodes.getSeasonNumber());
            history.episodeTmdb = String.valueOf(episodes.getTmdbId());
            history.embed = episodes.getEmbed();

            history.setLink(episodes.getLink());
            history.setLanguage(episodes.getLanguage());
            history.setVoteAverage(episodes.getVoteAverage());

            history.serverName = serverName;

            // Save the history entry off the main thread.
            disposables.add(Completable.fromAction(new MultiListener(this, 5)).subscribeOn(Schedulers.io()).subscribe());
        }

        /**
         * Routes to AppUtils.playWithAds only when free play is 0 and tt_2.c(account) is not 1.
         * Example: free play 1 always calls playEpisode; free play 0 with value 1 does too.
         */
        public static void onDownloadRequested(EpisodeViewHolder episodeViewHolder, LatestEpisodes episodes, int position, String url) {
            boolean authState = episodeViewHolder.outer().session.getSettings().getAllowFreePlay() == 0;
            boolean isNotUserLogin = com.applovin.impl.tt_2.c(episodeViewHolder.outer().account) != 1;
            if (authState & isNotUserLogin) {
                AppUtils.playWithAds(episodeViewHolder.outer().context, url, episodes, episodeViewHolder.outer().session);
            } else {
                episodeViewHolder.playEpisode(position, episodes, url);
            }
        }

        /**
         * Shows a non-cancelable progress dialog, then asks QualityDialog to resolve the url;
         * EpisodeQualityListener receives the result for this episode.
         */
        public static void showLoadingAndRequest(EpisodeViewHolder episodeViewHolder, LatestEpisodes episodes, String url) {
            QualityDialog qualityDialog = new QualityDialog(episodeViewHolder.outer().context);
            if (episodeViewHolder.outer().session.getSettings().getResolverUrl() != null && !MediaPlaybackHandler.isResolverReady(episodeViewHolder.outer().session)) {
                episodeViewHolder.outer().session.getSettings();
            }
            // Static field, so the base url is shared by every QualityDialog and must be set
            // before resolve.
            QualityDialog.baseUrl = AppConstants.mainBaseUrl;
            episodeViewHolder.outer().loadingDialog = new ProgressDialog(episodeViewHolder.outer().context, R.style.AlertDialogStyle2);
            episodeViewHolder.outer().loadingDialog.setCancelable(false);
            qualityDialog.callback = new EpisodeQualityListener(episodeViewHolder, episodes);
            episodeViewHolder.outer().loadingDialog.setMessage("يرجى الإنتظار....");
            // -2 is DialogInterface.BUTTON_NEGATIVE; its handler gets this holder.
            episodeViewHolder.outer().loadingDialog.setButton(-2, "الغاء", new CancelLoadingClickListener(episodeViewHolder));
            episodeViewHolder.outer().loadingDialog.show();
            qualityDialog.resolve(url);
        }

        /**
         * Gives the static helpers access to the adapter through a holder instance.
         */
        private EpisodesAdapter outer() {
            return EpisodesAdapter.this;
        }
    }

}
