/*
 * Adapts a season's list of EpisodeDetail into rows and carries the steps that play or download
 * one episode. setEpisodes swaps the list in, and onBindViewHolder sets up a rewarded ad network
 * on the first bind, fills the row and attaches its click listeners. To play, onEpisodeSelected
 * applies premium, subscription and ad-unlock checks, and playEpisode picks a server.
 * handleEpisode may extract links through QualityDialog, and resolveServer starts the player and
 * stores a history entry. To download, downloadEpisode may require an ad, openEpisode offers the
 * download servers, and startDownload saves the Download and queues the file. Nested listeners
 * reach back through the shared progressDialog, qualityDialog and disposables fields.
 */
package app.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Download;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.amazon.device.ads.SplashLaunchRunnable;
import com.applovin.impl.nv_2;
import com.applovin.impl.tt_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import adapters.BottomSheetPicker;
import adapters.QualityAdapter;
import app.binding.layouts.AnimeEpisodeItemBinding;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.ui.AppConstants;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.LoadingState;
import config.AdConfigProvider;
import downloads.DownloadRepository;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.ProfileManager;
import managers.TokenManager;
import playback.PlaybackRequestFactory;
import repository.ContentRepository;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * The episodes of one anime season: each row plays (behind the premium and rewarded-ad rules) or
 * downloads its episode, with a server and quality choice where the settings ask for one.
 */
public final class StreamManager extends RecyclerView.Adapter<StreamManager.ServerListener> {

    public final String mediaId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final String mediaName;
    public final String posterPath;
    public final String backdropPath;
    public final int premium;
    public final Media media;
    public final Context context;
    // User App settings
    public final AdConfigProvider settingsManager;
    /**
     * adConfig and adConfigProvider are the same object as settingsManager, because the
     * constructor assigns all three from one argument.
     */
    public final AdConfigProvider adConfig;
    public final AdConfigProvider adConfigProvider;
    // The signed-in user, for the premium check
    public final ProfileManager authManager;
    /**
     * settingsKey, settingsStore and preferences all hold the authManager reference, set from the
     * same constructor argument.
     */
    public final ProfileManager settingsKey;
    public final ProfileManager settingsStore;
    public final ProfileManager preferences;
    public final TokenManager tokenManager;
    public final ContentRepository mediaRepository;
    public final LoadingState deviceManager;
    /**
     * Collects the subscriptions of the download save in startDownload and the history write in
     * resolveServer.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until setEpisodes runs; getItemCount treats that as zero rows.
     */
    public List<EpisodeDetail> episodes;
    /**
     * Shared with ResolveSourceListener and CancelClickListener, which dismiss it when it is
     * non-null.
     */
    public ProgressDialog progressDialog;
    public QualityDialog qualityDialog;
    /**
     * Set when an AdMob load succeeds and reset to null on failure. loadRewardedAd only sends a
     * request while it is null.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd wortiseRewardedAd;
    public RewardedAd rewardedAd;
    /**
     * Guards the one-time network setup in onBindViewHolder. The flag belongs to each adapter, so
     * a new adapter repeats the setup.
     */
    public boolean adsInitialized;

    /**
     * Takes the season's identifiers and the anime's names and images, which later go into
     * PlaybackRequestFactory, History and Download.
     */
    public StreamManager(String mediaId, String seasonNumber, String seasonId, String seasonName, SharedPreferences sharedPreferences,
                         ProfileManager authManager, AdConfigProvider settingsManager, ContentRepository contentRepository,
                         String mediaName, String posterPath, TokenManager tokenManager, Context context, int premium, Media media,
                         LoadingState deviceManager, String backdropPath, ContentRepository mediaRepository) {
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.authManager = authManager;
        this.settingsKey = authManager;
        this.settingsStore = authManager;
        this.preferences = authManager;
        this.settingsManager = settingsManager;
        this.adConfig = settingsManager;
        this.adConfigProvider = settingsManager;
        this.mediaName = mediaName;
        this.posterPath = posterPath;
        this.tokenManager = tokenManager;
        this.context = context;
        this.premium = premium;
        this.media = media;
        this.deviceManager = deviceManager;
        this.backdropPath = backdropPath;
        this.mediaRepository = mediaRepository;
    }

    /** The season's episodes, as animes/season returned them. */
    @SuppressLint("NotifyDataSetChanged")
    public void setEpisodes(List<EpisodeDetail> episodes) {
        this.episodes = episodes;
        // Rebinds every row, since the whole list may change at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServerListener onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToParent false because the RecyclerView attaches the row itself.
        AnimeEpisodeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anime_episode, parent, false);
        return new ServerListener(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServerListener holder, int position) {
        // position indexes episodes directly, so the list must be set before rows are bound.
        // getItemCount returns 0 while it is null.
        EpisodeDetail episode = episodes.get(position);
        // The rewarded network is set up once per adapter, on the first bind.
        if (!adsInitialized) {
            // Applovin is matched against a string resource and Appodeal against a literal.
            // Appodeal also needs a non-null app key, and any other name sets up nothing beyond
            // the AdMob request below.
            String network = settingsManager.getSettings().getDefaultRewardedNetwork();
            if (context.getString(R.string.applovin).equals(network)) {
                // Requires the adapter's context to be an AnimeDetailsActivity; the cast fails
                // otherwise.
                maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) context);
            } else if ("Appodeal".equals(network) && settingsManager.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((AnimeDetailsActivity) context, settingsManager.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
            }
            // Set before loading, so the setup is not repeated even if the request in
            // loadRewardedAd later fails.
            adsInitialized = true;
            loadRewardedAd();
        }
        Glide.with(context).load(episode.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.episodeImage);
        // For episode 3 named Pilot, the title reads "3 - Pilot".
        holder.binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.episodeOverview.setText(episode.getOverview());
        // Each bind installs new listeners that capture this row's episode and position, replacing
        // those of the episode the row showed before.
        holder.binding.itemLayout.setOnClickListener(new MiniPlayerClickListener(holder, episode, position));
        holder.binding.playButton.setOnClickListener(new StreamAvailabilityClickListener(holder, episode, position));
        holder.binding.downloadButton.setOnClickListener(new DownloadClickListener(holder, episode, position));
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /** Requests an AdMob rewarded ad while none is held. */
    public void loadRewardedAd() {
        // The request is skipped while an ad is held, so repeated binds don't stack loads. The
        // field is filled only when onAdLoaded runs.
        if (admobRewardedAd == null) {
            com.google.android.gms.ads.rewarded.RewardedAd.load(context, settingsManager.getSettings().getAdUnitIdRewarded(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            admobRewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            // Clearing the field on failure lets the next loadRewardedAd call try
                            // again.
                            admobRewardedAd = null;
                        }
                    });
        }
    }

    /** After an ad that unlocks a download: the download servers of the episode. */
    public static void openEpisode(StreamManager streamManager, EpisodeDetail episode) {
        List<StreamSource> downloads = episode.getDownloads();
        // A null or empty list ends at the no-download dialog instead of an empty picker.
        if (downloads == null || downloads.isEmpty()) {
            DialogHelper.showNoDownloadDialog(streamManager.context, streamManager.context.getString(R.string.about_no_stream_download));
            return;
        }
        // The picker shows server names in the order of downloads, so the index it returns selects
        // the matching StreamSource.
        String[] servers = new String[downloads.size()];
        for (int i = 0; i < downloads.size(); i++) {
            servers[i] = downloads.get(i).getServer();
        }
        showPicker(streamManager.context, servers, new EpisodeClickListener(streamManager, downloads, episode));
    }

    /**
     * Goes straight to openEpisode; no link resolving happens here.
     */
    public static void resolveLinks(StreamManager streamManager, EpisodeDetail episode) {
        openEpisode(streamManager, episode);
    }

    // A list of names in the server sheet; a tap closes it and hands the index on
    static void showPicker(Context context, String[] names, BottomSheetPicker.ItemSelectListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Copies the array into a list for BottomSheetPicker. An empty array gives an empty sheet.
        List<String> items = new ArrayList<>();
        for (String name : names) {
            items.add(name);
        }
        BottomSheetPicker picker = new BottomSheetPicker(items);
        picker.clickListener = position -> {
            // Dismisses first, so the sheet is gone before the listener's next step runs.
            dialog.dismiss();
            listener.onItemSelected(position);
        };
        recyclerView.setAdapter(picker);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** A download link that needs no extraction, when the stream mode is 1: ADM, 1DM or the app. */
    public void startSource(EpisodeDetail episode, String link, StreamSource source) {
        // Runs the runnable directly on the calling thread rather than posting it.
        new DownloadOptionsRunnable(this, link, episode, source).run();
    }

    /** A download link that needs no extraction: downloads in the app. */
    public void startServer(EpisodeDetail episode, String link, StreamSource source) {
        // Ends in startDownload via playLink, with the link used as the file url.
        playLink(episode, link, source);
    }

    /** An extracted download link, when the stream mode is 1. */
    public void playSource(EpisodeDetail episode, String link, StreamSource source) {
        // Delegates to startSource, so an extracted link takes the same route as a direct one.
        startSource(episode, link, source);
    }

    /** Downloads a link in the app. */
    public void playLink(EpisodeDetail episode, String link, StreamSource source) {
        startDownload(episode, link);
    }

    /**
     * Downloads a link in the app: the episode is kept with what the offline player needs, and the
     * download manager fetches the file into app storage, listed under the episode's id.
     */
    public void startDownload(EpisodeDetail episode, String url) {
        // The type anime and the season fields identify the episode in the saved row.
        Download download = Download.ofEpisode(episode, "anime", mediaId, mediaName, seasonNumber, seasonName, seasonId,
                backdropPath, url);
        // The save's result is not awaited before the file is queued on the next line.
        disposables.add(mediaRepository.saveDownload(download).subscribe());
        // Queued under the Download's own id, type and name, so the saved row and the queued file
        // share that id.
        DownloadRepository.getInstance(context).add(download.getId(), download.type, download.getName(), url);
    }

    /**
     * Receives the links extracted for a download, when the stream mode is 1.
     */
    public static final class ResolveSourceListener implements QualityDialog.LinksCallback {
        public final StreamManager manager;
        public final EpisodeDetail episode;
        /**
         * A raw list of StreamSource; position indexes it to find the server the links came from.
         */
        public final List sources;
        public final int position;

        public ResolveSourceListener(StreamManager manager, EpisodeDetail episode, List sources, int position) {
            this.manager = manager;
            this.episode = episode;
            this.sources = sources;
            this.position = position;
        }

        @Override
        public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
            // Dismissed as soon as links arrive, whichever branch follows.
            if (manager.progressDialog != null) {
                manager.progressDialog.dismiss();
            }
            // With several qualities, the user picks one in a dialog and ItemSelectCallback takes
            // over. With one, its first link goes straight to playSource.
            if (multipleQualities) {
                Dialog dialog = new Dialog(manager.context);
                dialog.setContentView(R.layout.custom_dialog_quality);
                RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(manager.context));
                List<String> qualities = new ArrayList<>();
                for (StreamItem link : links) {
                    qualities.add(link.quality);
                }
                QualityAdapter qualityAdapter = new QualityAdapter(qualities);
                qualityAdapter.itemClickCallback = new ItemSelectCallback(this, episode, links, sources, position);
                recyclerView.setAdapter(qualityAdapter);
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                return;
            }
            // links must be non-empty here, since get(0) throws on an empty list.
            manager.playSource(episode, links.get(0).url, (StreamSource) sources.get(position));
        }

        @Override
        public void onError() {
            // The first commit's error step: closes the progress dialog and asks for another server.
            new Handler(Looper.getMainLooper()).post(new SplashLaunchRunnable(this, 6));
        }
    }

    /**
     * Receives the links extracted for a download in the app.
     */
    public static final class ResolveServerListener implements QualityDialog.LinksCallback {
        public final StreamManager manager;
        public final EpisodeDetail episode;
        public final List sources;
        public final int position;

        public ResolveServerListener(StreamManager manager, EpisodeDetail episode, List sources, int position) {
            this.manager = manager;
            this.episode = episode;
            this.sources = sources;
            this.position = position;
        }

        /**
         * Unlike ResolveSourceListener, this offers qualities in an AlertDialog list and never
         * touches progressDialog.
         */
        @Override
        public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
            if (multipleQualities) {
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(manager.context, R.style.MyAlertDialogTheme);
                builder.setTitle(manager.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The tapped index matches links, because qualities was filled in the same order.
                builder.setItems(qualities, new ServerDialogClickListener(this, episode, links, sources, position));
                builder.show();
                return;
            }
            // A single quality goes to playLink, which downloads in the app through startDownload.
            manager.playLink(episode, links.get(0).url, (StreamSource) sources.get(position));
        }

        @Override
        public void onError() {
            Toast.makeText(manager.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** Closes the wait dialog of a link extraction. */
    public static final class CancelClickListener implements DialogInterface.OnClickListener {
        public final StreamManager streamManager;

        public CancelClickListener(StreamManager streamManager) {
            this.streamManager = streamManager;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (streamManager.progressDialog != null) {
                streamManager.progressDialog.dismiss();
            }
        }
    }

    /**
     * The row of one episode: starting its stream once the rules allow it.
     */
    public class ErrorDialogHolder extends RecyclerView.ViewHolder {
        public final AnimeEpisodeItemBinding binding;
        public final StreamManager streamManager;

        public ErrorDialogHolder(AnimeEpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // An explicit handle on the enclosing adapter, which subclasses pass to static helpers
            // such as openEpisode.
            this.streamManager = StreamManager.this;
        }

        /** After a rewarded ad: the stream of the episode. */
        public void handleEpisode(EpisodeDetail episode, int position) {
            // Only the first video is used, so an episode with no videos fails here.
            StreamSource first = episode.getVideos().get(0);
            // A supported-hosts value of 1 sends the link through QualityDialog extraction; any
            // other value plays the raw link.
            if (first.getSupportedHosts() == 1) {
                qualityDialog = new QualityDialog(context);
                // baseUrl is static, so this sets it for every QualityDialog, not just this one.
                QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                // The callback is set before resolve starts, so any result reaches ParentListener.
                qualityDialog.callback = new ParentListener(this, episode, position);
                qualityDialog.resolve(first.getLink());
            } else {
                resolveServer(position, episode, first, first.getLink());
            }
        }

        /** Plays a link of the episode in the built-in player and keeps it in the history. */
        public void resolveServer(int position, EpisodeDetail episode, StreamSource source, String url) {
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // The episode's getMediaId value is passed as the episode id in the player request.
            String episodeId = String.valueOf(episode.getMediaId());
            // Float.parseFloat throws on a null or non-numeric vote average, before the player
            // starts.
            intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create(
                    mediaId, null, source.getServer(), "anime", mediaName, url, episode.getStillPath(), null, nv_2.b(episode),
                    seasonNumber, episodeId, seasonName, episode.getName(), seasonId, position,
                    String.valueOf(episode.getTmdbId()), premium, source.getHls(), media.getImdbExternalId(), posterPath,
                    episode.getHasRecap(), episode.getSkipRecapStartIn(),
                    null, mediaName, Float.parseFloat(episode.getVoteAverage()), source.getDrmUuid(), source.getDrmLicenceUri(), source.getDrm()));
            // The whole Media object travels as the movie extra alongside the packed request.
            intent.putExtra("movie", media);
            context.startActivity(intent);

            // The anime's history entry is what the page offers to resume
            History history = new History(mediaId, mediaId, posterPath, mediaName, backdropPath, source.getLink());
            // The entry records the season, the episode and the row position, so it points back at
            // this exact episode.
            history.serieId = mediaId;
            history.seasonId = seasonId;
            history.seasonName = seasonName;
            history.episodeNumber = episode.getEpisodeNumber();
            history.episodeName = episode.getName();
            history.episodeTmdb = String.valueOf(episode.getTmdbId());
            history.position = position;
            history.type = "anime";
            // The write runs on the io scheduler, off the main thread, and parses mediaId as an
            // int key.
            disposables.add(Completable.fromAction(() -> mediaRepository.historyDao.put(Integer.parseInt(mediaId), "anime", history))
                    .subscribeOn(Schedulers.io()).subscribe());
        }

        /**
         * Shows the qualities of an extracted stream; the choice plays.
         */
        public final class ParentListener implements QualityDialog.LinksCallback {
            public final ErrorDialogHolder holder;
            public final EpisodeDetail episode;
            public final int position;

            public ParentListener(ErrorDialogHolder holder, EpisodeDetail episode, int position) {
                this.holder = holder;
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
                // Always shows the chooser, even for a single quality, unlike the download
                // listeners.
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The tapped index maps to links in the same order, and QualityChoiceClickListener
                // receives both the list and the row position.
                builder.setItems(qualities, new QualityChoiceClickListener(this, episode, position, links));
                builder.show();
            }

            @Override
            public void onError() {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The row of one episode, with its play and download rules.
     */
    public final class ServerListener extends ErrorDialogHolder {

        public ServerListener(AnimeEpisodeItemBinding binding) {
            super(binding);
        }

        /** Play was pressed: premium, rewarded-ad and subscription rules, as for the anime itself. */
        public void onEpisodeSelected(EpisodeDetail episode, int position) {
            int subscribed = tt_2.c(authManager);
            // The branches are checked in order and the first match wins. Premium 1 with
            // subscribed 0 matches no play branch and ends at the premium dialog. Premium 0 with
            // watch-ads-to-unlock 0 plays whatever subscribed is. Premium 0 with unlock 1 and
            // subscribed 0 shows the reward dialog. Premium 0 with subscribed 1 reaches the fourth
            // branch only when unlock is neither 0 nor 1.
            if (premium == 1 && subscribed == 1) {
                playEpisode(episode, position);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && premium != 1 && subscribed == 0) {
                showRewardDialog(episode, position, true);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && premium == 0) {
                playEpisode(episode, position);
            } else if (subscribed == 1 && premium == 0) {
                playEpisode(episode, position);
            } else {
                DialogHelper.showPremiumDialog(context);
            }
        }

        /** The servers of the episode, or its first one when no choice is asked for. */
        public void playEpisode(EpisodeDetail episode, int position) {
            List<StreamSource> videos = episode.getVideos();
            StreamItemSelectedListener listener = new StreamItemSelectedListener(this, episode, position);
            // A setting of 1 shows the server picker; anything else hands index 0 straight to the
            // same listener.
            if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    servers[i] = videos.get(i).getServer();
                }
                showPicker(context, servers, listener);
            } else {
                listener.onItemSelected(0);
            }
        }

        public void playAfterAd(EpisodeDetail episode, int position) {
            playEpisode(episode, position);
        }

        /**
         * startStream and playStream both end in resolveServer with the given link.
         */
        public void startStream(int position, EpisodeDetail episode, StreamSource source, String url) {
            resolveServer(position, episode, source, url);
        }

        public void playStream(int position, EpisodeDetail episode, StreamSource source, String url) {
            resolveServer(position, episode, source, url);
        }

        /** Download was allowed: straight to the servers, or behind a rewarded ad when the settings ask. */
        public void downloadEpisode(EpisodeDetail episode, int position) {
            // Only the watch-ads setting and the value from tt_2.c matter here; premium is not
            // checked on the download side.
            if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && tt_2.c(authManager) == 0) {
                showRewardDialog(episode, position, false);
            } else {
                openEpisode(streamManager, episode);
            }
        }

        // The subscribe sheet: watching an ad unlocks the stream (reward) or the download
        private void showRewardDialog(EpisodeDetail episode, int position, boolean reward) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_subscribe);
            // Not cancelable, so back presses and outside taps don't close it. The close button
            // dismisses it, and RewardedAdClickListener is handed the dialog as well.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, reward, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }
}
