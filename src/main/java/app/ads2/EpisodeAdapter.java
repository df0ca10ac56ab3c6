/*
 * Lists the episodes of one season in the player's episode panel and starts playback of the one
 * tapped. Binding a row loads its still image and texts, sets up the configured interstitial ad
 * network once until a detach or a playback clears adInitialized, and fetches resume progress
 * either from local history LiveData or from the API, depending on resume mode. A tap goes through
 * EpisodeClickListener, and the holder's playEpisode picks a stream source by dialog, embed page,
 * link extraction or direct link; recordWatchHistory then starts playback and builds the History
 * entry. Both contexts are cast to EasyPlexMainPlayer throughout, so they must be one.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.nv_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.binding.layouts.RowPlayerEpisodesBinding;
import app.otpinput.MediaPlaybackHandler;
import managers.AccountManager;
import config.AdConfigProvider;
import managers.ProfileManager;
import playback.PlaybackRequestFactory;
import player.ItemModelHolder;
import resolver.QualityDialog;
import repository.ContentRepository;
import app.ui.AppConstants;
import app.ui.AppUtils;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    public final String mediaId;
    public final String seasonNumber;
    public final String mediaType;
    public final String showId;
    public final Context playerContext;
    public final ProfileManager userProvider;
    public final AdConfigProvider settingsProvider;
    public final AccountManager adConfigProvider;
    /**
     * Holds the same AdConfigProvider instance as settingsProvider; the constructor assigns both
     * from one argument.
     */
    public final AdConfigProvider settingsManager;
    public final ContentRepository viewModel;
    public final Context context;
    /**
     * Stays null until assigned from outside, and getItemCount reports zero rows while it is null.
     */
    public List<EpisodeDetail> episodes;
    /**
     * Replaced on every recordWatchHistory call, so it holds only the entry for the episode most
     * recently started.
     */
    public History history;
    public MaxInterstitialAd interstitialAd;
    /**
     * Guards the ad network setup in onBindViewHolder so it runs on the first bind only; both
     * detach callbacks and playEpisode clear it, after which the next bind repeats the setup.
     */
    public boolean adInitialized = false;
    /**
     * Collects the background subscriptions started by recordWatchHistory.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public EpisodeAdapter(String mediaId, String seasonNumber, String mediaType, String showId, Context playerContext, ProfileManager userProvider, AdConfigProvider settingsProvider, AccountManager adConfigProvider, ContentRepository viewModel, Context context) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.mediaType = mediaType;
        this.showId = showId;
        this.playerContext = playerContext;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.settingsManager = settingsProvider;
        this.adConfigProvider = adConfigProvider;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List<EpisodeDetail> list = this.episodes;
        return list != null ? list.size() : 0;
    }

    @Override
    @NonNull
    public final EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowPlayerEpisodesBinding itemView = RowPlayerEpisodesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EpisodeViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        EpisodeDetail episode = episodes.get(position);
        RowPlayerEpisodesBinding binding = holder.binding;

        AppUtils.loadImage(context, episode.getStillPath(), binding.episodeCover);

        // The ad network named in settings decides which SDK is prepared: Vungle, AppLovin (an
        // interstitial bound to the player activity), IronSource or Appodeal, the last two only
        // when their app key is non-null. A setting matching none of the four strings prepares
        // nothing, yet the flag is still set.
        if (!adInitialized) {
            String adType = settingsProvider.getSettings().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adType)) {
                settingsProvider.getSettings().getVungleAppId();
                new VungleInitListener();
            } else if (context.getString(R.string.applovin).equals(adType)) {
                interstitialAd = new MaxInterstitialAd(settingsProvider.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
            } else if (context.getString(R.string.ironsource).equals(adType)) {
                String ironSourceAppKey = settingsProvider.getSettings().getIronsourceAppKey();
                if (ironSourceAppKey != null) {
                    String ironSourceAppKey2 = settingsProvider.getSettings().getIronsourceAppKey();
                    IronSource.init(context, ironSourceAppKey2, IronSource.AD_UNIT.INTERSTITIAL);
                }
            } else if (context.getString(R.string.appodeal).equals(adType)) {
                String appodealAppKey = settingsProvider.getSettings().getAppodealAppKey();
                if (appodealAppKey != null) {
                    String appodealAppKey2 = settingsProvider.getSettings().getAppodealAppKey();
                    AppodealInitListener listener = new AppodealInitListener();
                    int type = Appodeal.INTERSTITIAL;
                    Appodeal.initialize((EasyPlexMainPlayer) context, appodealAppKey2, type, listener);
                }
            }
            adInitialized = true;
        }

        binding.episodeTitle.setText(episode.getName());
        // Shows, for example, "5 -" for episode 5.
        binding.episodeNumber.setText(episode.getEpisodeNumber() + " -");
        binding.episodeOverview.setText(episode.getOverview());

        // A recycled holder may still carry the resume request or LiveData subscription of the
        // episode it showed before; releasing them first stops a late result from writing the old
        // episode's progress onto this row.
        if (holder.resumeRequest != null) {
            holder.resumeRequest.dispose();
            holder.resumeRequest = null;
        }
        if (holder.historyData != null) {
            holder.historyData.removeObservers((EasyPlexMainPlayer) context);
            holder.historyData = null;
        }
        // Resume mode 1 reads progress from the local history database as LiveData tied to the
        // player activity's lifecycle; any other mode asks the server, using the episode's media
        // id and the profile id from settings.
        if (this.settingsProvider.getSettings().getResumeMode() == 1) {
            holder.historyData = this.viewModel.historyDao.getEpisodeHistory(episode.getMediaId());
            holder.historyData.observe((EasyPlexMainPlayer) context, new EpisodeHistoryObserver(0, holder, episode));
        } else {
            int episodeNumber = episode.getMediaId();
            String mediaIdStr = String.valueOf(episodeNumber);
            String userProfileId = this.settingsProvider.getSettings().profileId;

            // The request runs on an io thread and delivers on the main thread; doOnSubscribe
            // stores the disposable in the holder so the next rebind can cancel it.
            this.viewModel.apiService.getMovieResume(mediaIdStr, userProfileId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> holder.resumeRequest = d)
                    .subscribe(new EpisodeResumeObserver(holder, episode));
        }

        // The position is captured at bind time and passed on as the episode index.
        EpisodeClickListener listener = new EpisodeClickListener(holder, episode, position);
        binding.itemLayout.setOnClickListener(listener);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The Appodeal interstitial is destroyed and the flag cleared, so the next bind
        // initializes the ad network again.
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        adInitialized = false;
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs whenever a single row leaves the window, so ad setup repeats on the next bind after
        // any such detach, not only when the whole list goes away.
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        adInitialized = false;
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final RowPlayerEpisodesBinding binding;
        /**
         * Both fields refer to the enclosing adapter.
         */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter episodeAdapter = EpisodeAdapter.this;
        /**
         * Per-row handles released at the start of each bind: the pending server resume request
         * and the history LiveData being observed.
         */
        public Disposable resumeRequest;
        public LiveData historyData;

        public EpisodeViewHolder(RowPlayerEpisodesBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /** After an ad the chosen episode plays. */
        public final void onAdCompleted(EpisodeDetail episode, int episodeIndex, Context context) {
            playEpisode(episode, episodeIndex, context);
        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(EpisodeDetail episode, int episodeIndex, Context context) {
            // The holder is handed to the dialog and extraction callbacks so they keep a reference
            // to this row.
            EpisodeViewHolder state = this;

            // Clearing the flag makes the next bind set up the ad network again; the episode panel
            // is then hidden (8 is View.GONE), and the current player saves watch history and
            // playback progress before the stream changes.
            EpisodeAdapter.this.adInitialized = false;
            ((EasyPlexMainPlayer) EpisodeAdapter.this.playerContext).binding.episodesPanel.setVisibility(8);
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
            player.updateWatchHistory();
            player.savePlaybackProgress();

            // Server dialog selection 1 lets the user pick among all sources; otherwise only the
            // first source is used, and an empty source list makes get(0) throw
            // IndexOutOfBoundsException.
            if (settingsProvider.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[episode.getVideos().size()];
                int i = 0;
                while (i < episode.getVideos().size()) {
                    List<StreamSource> videos = episode.getVideos();
                    // Each label joins server and language, so a server "Main" in "EN" gives "Main
                    // - EN"; labels keep the order of getVideos, with index i naming source i.
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                    i++;
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                dialog.setTitle(context.getString(R.string.select_qualities));
                dialog.setCancelable(true);

                DialogInterface.OnClickListener clickListener = new ServerDialogClickListener2(episodeIndex, context, episode, state);
                dialog.setItems(servers, clickListener);

                dialog.show();
            } else {
                List<StreamSource> videos = episode.getVideos();
                String link = videos.get(0).getLink();
                // An embed source opens EmbedActivity with the link as extra "link", started from
                // the adapter's context rather than the player context; this method records no
                // history on that path.
                if (videos.get(0).getEmbed() == 1) {
                    Intent intent = new Intent(EpisodeAdapter.this.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    EpisodeAdapter.this.context.startActivity(intent);
                } else if (videos.get(0).getNeedsExtraction() == 1) {
                    // A source needing extraction is resolved by QualityDialog, whose results go
                    // to EpisodeLinksCallback along with the index, the episode and this holder.
                    QualityDialog qualityDialog = new QualityDialog(context);
                    if (settingsProvider.getSettings().getExtractorKey() != null && !MediaPlaybackHandler.isKeyBlank(settingsProvider)) {
                        settingsProvider.getSettings();
                    }
                    // baseUrl is static, so this assignment applies to every QualityDialog. It and
                    // the callback are set before resolve so the results reach
                    // EpisodeLinksCallback.
                    QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                    qualityDialog.callback = new EpisodeLinksCallback(episodeIndex, context, episode, state);
                    qualityDialog.resolve(videos.get(0).getLink());
                } else {
                    // A direct source plays its stored link as it is.
                    String selectedServerLink = videos.get(0).getLink();
                    recordWatchHistory(episodeIndex, episode, videos.get(0), selectedServerLink);
                }
            }
        }

        public final void recordWatchHistory(int episodeIndex, EpisodeDetail episode, StreamSource selectedServer, String selectedServerLink) {
            // getVoteAverage must hold a parseable float: a non-numeric string throws
            // NumberFormatException and null throws NullPointerException, both before playback
            // starts.
            float rating = Float.parseFloat(episode.getVoteAverage());
            // The title passed here and the history entry below share one format; season "2",
            // episode 5 named "Pilot" gives "S02E5 : Pilot". Premium, external id, backdrop,
            // quality and genre come from the item the player currently holds rather than from the
            // episode, so they carry over from the running show.
            PlaybackRequestFactory request = PlaybackRequestFactory.create(
                    EpisodeAdapter.this.mediaId,
                    null,
                    selectedServer.getServer(),
                    "1",
                    "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                    selectedServerLink,
                    episode.getStillPath(),
                    null,
                    nv_2.b(episode),
                    seasonNumber,
                    selectedServer.getEpisodeId(),
                    mediaType,
                    episode.getName(),
                    showId,
                    episodeIndex,
                    selectedServer.getEpisodeId(),
                    ((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentPremium(),
                    selectedServer.getHls(),
                    ((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentExternalId(),
                    ((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentBackdrop(),
                    episode.getHasRecap(),
                    episode.getSkipRecapStartIn(),
                    ((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentQuality(),
                    ((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentGenre(),
                    rating,
                    selectedServer.getDrmUuid(),
                    selectedServer.getDrmLicenceUri(),
                    selectedServer.getDrm());
            ((EasyPlexMainPlayer) context).startPlayback(request);

            // The History entry is built after playback starts and stored on the adapter,
            // replacing any earlier one; mediaId is passed twice to the constructor and also fills
            // serieId, and the server's episode id fills both episodeId and currentEpisodeId.
            EpisodeAdapter entry = EpisodeAdapter.this;
            String episodeName = "S0" + entry.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            entry.history = new History(entry.mediaId, EpisodeAdapter.this.mediaId, episode.getStillPath(), episodeName, "", "");
            float rating2 = Float.parseFloat(episode.getVoteAverage());
            entry.history.setVoteAverage(rating2);
            entry.history.genre = ((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentGenre();

            entry.history.setBackdropPath(((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentBackdrop());

            entry.history.setTitle(episodeName);
            entry.history.setPosterPath(episode.getStillPath());
            entry.history.episodeNumber = episode.getEpisodeNumber();
            entry.history.mediaType = entry.mediaType;
            entry.history.episodeFlag = "1";

            entry.history.setMediaId(entry.mediaId);
            entry.history.episodePosition = episodeIndex;

            entry.history.episodeId = selectedServer.getEpisodeId();

            entry.history.episodeName = episode.getName();

            entry.history.currentEpisodeId = selectedServer.getEpisodeId();

            entry.history.serieId = entry.mediaId;
            entry.history.seasonNumber = entry.seasonNumber;
            entry.history.showId = entry.showId;

            entry.history.setExternalId(((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentExternalId());

            entry.history.setPremium(((ItemModelHolder) ((EasyPlexMainPlayer) context).getPlayerController()).getCurrentPremium());
            // userProfileId is set only when the user has an id; otherwise it keeps whatever the
            // constructor left there.
            if (userProvider.getUser().getId() != null) {
                entry.history.userProfileId = String.valueOf(userProvider.getUser().getId());
            }

            // The action runs once on an io thread and nothing observes its result; its disposable
            // goes into the adapter's shared CompositeDisposable.
            Disposable disposable = Completable.fromAction(new com.appsflyer.internal.a_2(EpisodeAdapter.this, 3))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            entry.disposables.add(disposable);
        }
    }
}
