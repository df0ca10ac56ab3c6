package app.ads3;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import app.binding.layouts.ItemHistoryBinding;
import app.episode.EpisodeDetail;
import app.model.HomeData;
import app.model.stream.StreamLink;
import config.AdConfigProvider;
import managers.AuthManager;
import managers.ProfileManager;
import playback.PlaybackRequestFactory;
import repository.ContentRepository;
import resolver.QualityDialog;

/**
 * The continue-watching row: one item per history entry. Playing an entry can first ask for a
 * rewarded ad (ActionClickListener3 mode 1, DialogActionClickListener); the reward plays it.
 */
public class AdManager extends RecyclerView.Adapter<AdManager.AdSession> {
    public final Context context;
    public final Context activity;
    public final Fragment host;
    public final Fragment homeFragment;
    // One settings provider, read under the names its callers use.
    public final AdConfigProvider configProvider;
    public final AdConfigProvider adConfig;
    public final AdConfigProvider adConfigProvider;
    public final AdConfigProvider settingsManager;
    public final AdConfigProvider config;
    // One profile manager (subscription checks), read under the names its callers use.
    public final ProfileManager profileManager;
    public final ProfileManager holder;
    public final ProfileManager account;
    public final ProfileManager adSettings;
    public final ProfileManager preferences;
    public final AuthManager authManager;
    public final SharedPreferences prefs;
    public final ContentRepository repository;
    public final List<History> histories;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    /** Set once the first bind has made the rewarded ad of the settings' network. */
    public boolean adsInitialized;
    /** Holds the watch-status saves the rows start. */
    public final io.reactivex.disposables.CompositeDisposable executor = new io.reactivex.disposables.CompositeDisposable();
    public Dialog dialog;
    public Dialog currentDialog;
    public ProgressDialog progressDialog;
    public QualityDialog qualityDialog;
    public CountDownTimer countDownTimer;
    /** Set once the web page before the ad has loaded in the current countdown. */
    public boolean webLoaded;

    public AdManager(Context context, Fragment host, AdConfigProvider configProvider, ProfileManager profileManager,
            AuthManager authManager, SharedPreferences prefs, ContentRepository repository, List<History> histories) {
        this.context = context;
        this.activity = context;
        this.host = host;
        this.homeFragment = host;
        this.configProvider = configProvider;
        this.adConfig = configProvider;
        this.adConfigProvider = configProvider;
        this.settingsManager = configProvider;
        this.config = configProvider;
        this.profileManager = profileManager;
        this.holder = profileManager;
        this.account = profileManager;
        this.adSettings = profileManager;
        this.preferences = profileManager;
        this.authManager = authManager;
        this.prefs = prefs;
        this.repository = repository;
        this.histories = histories;
    }

    @NonNull
    @Override
    public AdSession onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdSession(this, ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdSession session, int position) {
        History history = histories.get(position);
        // The rewarded ad that "watch an ad to play" shows is made once, for the settings' network.
        if (!adsInitialized) {
            String network = adConfig.getAdConfig().getNetworkName();
            if (context.getString(R.string.applovin).equals(network)) {
                maxRewardedAd = MaxRewardedAd.getInstance(adConfig.getAdConfig().getApplovinRewardUnitId(), (Activity) context);
            } else if (context.getString(R.string.wortise).equals(network)) {
                wortiseAd = new com.wortise.ads.rewarded.RewardedAd(context, adConfig.getAdConfig().getWortiseRewardUnitId());
            } else if (context.getString(R.string.admob).equals(network)) {
                RewardedAd.load(context, adConfig.getAdConfig().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdReloadCallback(session));
            }
            adsInitialized = true;
        }
        session.binding.title.setText(history.getTitle());
        app.ui.AppUtils.loadImage(context, history.getPosterPath(), session.binding.image);
        // A tap plays the entry behind the settings' gates; a long press shows its summary.
        session.itemView.setOnClickListener(new app.ads.ActionClickListener3(1, session, history));
        session.itemView.setOnLongClickListener(new HistoryLongClickListener(session, history));
        // The resume bar stays hidden until a resume lookup (ResumeBarCallback) shows it.
        session.binding.container.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    /** One history item of the row. */
    public static class AdSession extends RecyclerView.ViewHolder {
        /** The Appodeal initialisation state, read by AppodealInitCallback. */
        public static int initState;
        /** Read by UnityRewardLoadListener when a Unity ad completes. */
        public static int rewardCode;
        public final AdManager manager;
        public final AdManager adManager;
        public final AdManager outer;
        public final AdManager this$0;
        public final ItemHistoryBinding binding;

        public AdSession(AdManager manager, ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.manager = manager;
            this.adManager = manager;
            this.outer = manager;
            this.this$0 = manager;
            this.binding = binding;
        }

        /** The rewarded ad was watched: the entry it unlocked plays. */
        public void grantReward(History history) {
            playHistory(history);
        }

        /** Wortise reports the reward when its ad is dismissed. */
        public void handleRewardDismissed(History history) {
            grantReward(history);
        }

        /**
         * Plays a history entry in the app's player from its stored link. A movie's entry keeps no
         * link: its details screen opens, with its servers and the kept position.
         */
        public void playHistory(History history) {
            if ("0".equals(history.type) && (history.getLink() == null || history.getLink().isEmpty())) {
                io.reactivex.Observable<Media> details = manager.repository.apiService.getMediaDetail(history.getId(),
                        manager.settingsManager.getSettings().apiKey);
                details.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new OpenMovieDetailsCallback(this));
                return;
            }
            String url = "1".equals(history.type) ? history.episodeLink : history.getLink();
            launch(this, PlaybackRequestFactory.create(history.getId(), null, history.serverName, history.type,
                    history.getTitle(), url, history.backdropPath, null, null, history.seasonNumber, history.episodeId,
                    history.seasonName, history.episodeName, history.seasonId, history.episodePosition, history.episodeTmdb,
                    history.getPremium(), 0, history.externalId, history.getPosterPath(), 0, 0, history.genreName,
                    history.serieName, 0f, null, null, 0), null);
        }

        /** Plays the chosen stream of a movie in the app's player. */
        public static void startPlayback(AdSession session, Media media, int position, History history, String url) {
            StreamLink link = media.getVideos().get(position);
            launch(session, PlaybackRequestFactory.create(media.getId(), null, link.getServer(), "0", media.getTitle(), url,
                    media.getBackdropPath(), link.getSubtitleLink(), null, null, null, null, null, null, null, null,
                    media.getPremium(), link.getHls(), null, media.getPosterPath(), 0, 0, null, null, 0f,
                    link.getDrmUuid(), link.getDrmLicenceUri(), link.getEmbed()), media);
        }

        public static void resolveMediaLink(AdSession session, Media media, int position, History history, String url) {
            startPlayback(session, media, position, history, url);
        }

        /** Plays the chosen stream of the source's first episode, for the series of the history entry. */
        public static void startPlayback(AdSession session, HomeData source, History history, int position, String url) {
            EpisodeDetail episode = source.getEpisodes().get(0);
            launch(session, PlaybackRequestFactory.create(history.getId(), null, history.serverName, "1", history.serieName,
                    url, history.backdropPath, null, Integer.valueOf(episode.getEpisodeNumber()), history.seasonNumber, String.valueOf(episode.getId()),
                    history.seasonName, episode.getName(), episode.getSeasonId(), position,
                    String.valueOf(episode.getTmdbId()), history.getPremium(), episode.getHls(), history.externalId,
                    episode.getStillPath(), 0, 0, history.genreName, history.serieName, 0f, null, null, 0), null);
        }

        public static void openSource(AdSession session, HomeData source, History history, int position, String url) {
            startPlayback(session, source, history, position, url);
        }

        public static void openSourceAt(AdSession session, HomeData source, History history, int position, String url) {
            startPlayback(session, source, history, position, url);
        }

        public static void resolveEpisodeLink(AdSession session, HomeData source, History history, int position, String url) {
            startPlayback(session, source, history, position, url);
        }

        private static void launch(AdSession session, PlaybackRequestFactory request, Media media) {
            Context context = session.manager.context;
            Intent intent = new Intent().setClassName(context, "com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer");
            intent.putExtra("easyplex_media_key", request);
            if (media != null) intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        /** The session and history entry a quality pick belongs to. */
        public static class AdSessionCallback {
            public final AdSession session;
            public final History history;

            public AdSessionCallback(AdSession session, History history) {
                this.session = session;
                this.history = history;
            }
        }

        /** The session an episode quality pick belongs to. */
        public static class AdSessionFallbackCallback {
            public final AdSession session;

            public AdSessionFallbackCallback(AdSession session) {
                this.session = session;
            }
        }

        /** The session and history entry of an episode source lookup. */
        public static class AdSessionHolder {
            public final AdSession adSession;
            public final History history;

            public AdSessionHolder(AdSession adSession, History history) {
                this.adSession = adSession;
                this.history = history;
            }

            public AdSession getSession() {
                return adSession;
            }

            public History getHistory() {
                return history;
            }
        }

        /** The session and history entry of a source lookup; its quality picks go on as an AdSessionCallback. */
        public static class ResultObserver extends AdSessionCallback {
            public final AdSession adSession;
            public final AdSession this$1;

            public ResultObserver(AdSession adSession, History history) {
                super(adSession, history);
                this.adSession = adSession;
                this.this$1 = adSession;
            }
        }
    }
}
