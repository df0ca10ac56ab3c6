/*
 * Backs one season's episode list. The constructor requests the season and, on the main thread,
 * replaces items with its episodes; an error leaves the list empty. Binding fills a row, hands its
 * tap to MiniPlayDialogClickListener and its icon to DownloadOrStreamClickListener, sets up the
 * rewarded ad network on the first bind, and attaches resume progress from the server or local
 * rows. Play runs holder.playEpisode, then loadStream, then a server picker or the first source,
 * and ends at an embed page, link extraction or startStream. Download runs downloadEpisode, then
 * the server picker, then ItemClickHandler. The listeners reach into the public dialog, ad and
 * failed-server fields.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Download;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.nv_2;
import com.applovin.impl.tt_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import adapters.BottomSheetPicker;
import app.ads.ItemClickHandler;
import app.binding.layouts.BaseItemBinding;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.ui.DialogHelper;
import app.ui.LoadingState;
import config.AdConfigProvider;
import app.ui.AppConstants;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.AccountManager;
import managers.ProfileManager;
import playback.PlaybackRequestFactory;
import downloads.DownloadRepository;
import repository.ContentRepository;
import resolver.QualityDialog;

/**
 * The episodes of the season chosen in the series page spinner, loaded from series/season. A row
 * opens the episode's mini play sheet or downloads it; playing goes through the server and quality
 * choice, downloading through the download servers and the ADM / 1DM / in-app choice.
 */
public final class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.EpisodeViewHolder> {

    public final String serieId;
    public final String seasonId;
    /**
     * Holds the constructor's seasonNumber; startStream puts it into the episode title and the
     * playback request.
     */
    public final String seasons;
    public final String seasonName;
    public final String title;
    public final String posterPath;
    public final String backdropPath;
    public final String mediaKey;
    public final String selectedTitle;
    public final Media media;
    /**
     * Copied once from media, and 0 when media is null; playEpisode compares it with 1 and 0.
     */
    public final int premium;
    public final Context context;
    public final SharedPreferences preferences;
    // The signed-in user, for the premium check
    public final ProfileManager profileManager;
    /**
     * prefs, hostContext and profileSource are the same object as profileManager, all assigned
     * from one constructor argument.
     */
    public final ProfileManager prefs;
    public final ProfileManager hostContext;
    public final ProfileManager profileSource;
    // App settings
    public final AdConfigProvider settingsManager;
    /**
     * These five fields and settingsManager are one object, all assigned from the same argument.
     */
    public final AdConfigProvider settingsRepository;
    public final AdConfigProvider adConfigProvider;
    public final AdConfigProvider settings;
    public final AdConfigProvider configProvider;
    public final AdConfigProvider appConfig;
    public final AccountManager accountManager;
    public final ContentRepository mediaRepository;
    /**
     * Holds the season request and the subscriptions that save downloads and history.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Every server picker gets this same set, not a copy, so failed marks carry over from one
     * picker to the next.
     */
    public final HashSet failedServers = new HashSet();
    /**
     * Starts empty, so the list shows no rows until the season answers. The answer then replaces
     * it wholesale.
     */
    public List<EpisodeDetail> items = new ArrayList<>();
    public boolean reversed;
    public String sourceId;
    /**
     * resolve stores its wait dialog here and in loadingDialog.
     */
    public Dialog dialog;
    public Dialog loadingDialog;
    public ProgressDialog progressDialog;
    /**
     * The current link extractor; each resolve call replaces it with a new one.
     */
    public QualityDialog qualityDialog;
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;
    /**
     * Only the field that matches the configured rewarded network is set. The AdMob ad arrives
     * asynchronously, is cleared on load failure, and is cleared again by AdmobFullScreenCallback
     * once dismissed.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd wortiseRewardedAd;
    /**
     * Turned on after the first bind, so the ad setup never runs again for this adapter.
     */
    public boolean adsInitialized;

    public EpisodesAdapter(String serieId, String seasonId, String seasonNumber, String seasonName,
                           SharedPreferences preferences, ProfileManager profileManager, AdConfigProvider settingsManager,
                           ContentRepository mediaRepository, String title, String posterPath, AccountManager accountManager,
                           Context context, String backdropPath, Media media, String mediaKey, String selectedTitle,
                           LoadingState loadingState, Object userSession) {
        this.serieId = serieId;
        this.seasonId = seasonId;
        this.seasons = seasonNumber;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.profileManager = profileManager;
        this.prefs = profileManager;
        this.hostContext = profileManager;
        this.profileSource = profileManager;
        this.settingsManager = settingsManager;
        this.settingsRepository = settingsManager;
        this.adConfigProvider = settingsManager;
        this.settings = settingsManager;
        this.configProvider = settingsManager;
        this.appConfig = settingsManager;
        this.mediaRepository = mediaRepository;
        this.title = title;
        this.posterPath = posterPath;
        this.accountManager = accountManager;
        this.context = context;
        this.backdropPath = backdropPath;
        this.media = media;
        // Read once; a null media counts as 0.
        this.premium = media != null ? media.getPremium() : 0;
        this.mediaKey = mediaKey;
        this.selectedTitle = selectedTitle;
        // Requested with the api key on the io scheduler and delivered on the main thread. The
        // error handler is empty, so a failed request leaves the list empty.
        disposables.add(mediaRepository.apiService.getSeriesSeason(seasonId, settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A null episode list becomes an empty one, so getItemCount and binding always
                    // see a list.
                    items = data.getEpisodes() != null ? data.getEpisodes() : new ArrayList<>();
                    notifyDataSetChanged();
                }, error -> { }));
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, since RecyclerView attaches the view
        // itself.
        BaseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_serie_episode, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        EpisodeDetail episode = items.get(position);
        // The rewarded network is set up once per adapter, on the first bind.
        if (!adsInitialized) {
            // The network name is compared with string resources. A name matching none of the
            // three leaves every ad field null, yet the flag below still turns on.
            String network = settingsManager.getSettings().getRewardedNetwork();
            if (context.getString(R.string.applovin).equals(network)) {
                // Requires context to be an Activity, or the cast throws.
                maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardedUnitId(), (android.app.Activity) context);
            } else if (context.getString(R.string.wortise).equals(network)) {
                wortiseRewardedAd = new RewardedAd(context, settingsManager.getSettings().getWortiseRewardUnitId());
            } else if (context.getString(R.string.admob).equals(network)) {
                // Asynchronous: admobRewardedAd stays null until onAdLoaded runs.
                com.google.android.gms.ads.rewarded.RewardedAd.load(context, settingsManager.getSettings().getAdUnitIdRewarded(),
                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                                admobRewardedAd = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                                admobRewardedAd = null;
                            }
                        });
            }
            adsInitialized = true;
        }
        BaseItemBinding binding = holder.binding;
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk; the
        // placeholder shows while the still loads.
        Glide.with(context).load(episode.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placehoder_episodes).into(binding.posterImage);
        // For example, episode 3 named Pilot shows "3 - Pilot".
        binding.titleText.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        binding.subtitleText.setText(episode.getOverview());
        // Both listeners are rebuilt on every bind, so a recycled view acts on its new episode and
        // position.
        binding.rootLayout.setOnClickListener(new MiniPlayDialogClickListener(holder, episode, position));
        binding.iconImage.setOnClickListener(new DownloadOrStreamClickListener(holder, episode, position, 0));

        // Resume progress: from the server, or from the local resume rows of the account / profile
        int mediaId = episode.getMediaId();
        // A recycled holder may still carry the previous row's request or LiveData. Both are
        // dropped first, so an old answer can't write progress into this row.
        if (holder.resumeRequest != null) {
            holder.resumeRequest.dispose();
            holder.resumeRequest = null;
        }
        if (holder.resumeData != null) {
            // context must be a LifecycleOwner for this cast and for the observe calls below.
            holder.resumeData.removeObservers((LifecycleOwner) context);
            holder.resumeData = null;
        }
        // Any value other than 1 asks the server for progress, and 1 reads the local resume table.
        if (settingsManager.getSettings().getResumeEnabled() != 1) {
            // doOnSubscribe keeps the Disposable on the holder, so the next bind of this view can
            // cancel it.
            mediaRepository.apiService.getMovieResume(String.valueOf(mediaId), settingsManager.getSettings().apiToken)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> holder.resumeRequest = d)
                    .subscribe(new ResumeProgressObserver(holder, episode));
        } else if (preferences.getBoolean("main_account", false)) {
            // With main_account true, rows are matched by media id alone; otherwise they are also
            // filtered by a profile id.
            holder.resumeData = mediaRepository.resumeDao.getResumeByMediaId(mediaId);
            holder.resumeData.observe((LifecycleOwner) context, new ResumeProgressObserver2(holder, episode));
        } else {
            // With profile selection 1 the selected profile's id is used, otherwise the user's id.
            Integer profileId = settingsManager.getSettings().getProfileSelection() == 1 ? profileManager.getProfile().getId() : profileManager.getUser().getId();
            holder.resumeData = mediaRepository.resumeDao.getResumeByMediaIdAndProfile(mediaId, profileId);
            holder.resumeData.observe((LifecycleOwner) context, new ResumeOrHistoryObserver(0, holder, episode));
        }
    }

    @Override
    public int getItemCount() {
        // Counts 0 if items is null.
        return items != null ? items.size() : 0;
    }

    // A list of names in the server sheet, the failed servers marked; a tap closes it and hands the index on
    Dialog showPicker(String[] names, BottomSheetPicker.ItemSelectListener listener) {
        // Builds the picker on custom_dialog and returns the shown dialog, so the selection
        // callback can dismiss it.
        Dialog picker = new Dialog(context);
        picker.setContentView(R.layout.custom_dialog);
        RecyclerView recyclerView = picker.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<String> list = new ArrayList<>();
        for (String name : names) {
            list.add(name);
        }
        BottomSheetPicker sheet = new BottomSheetPicker(list);
        // The same failedServers set is assigned, so the sheet marks whatever servers have been
        // added to it so far.
        sheet.errorServers = failedServers;
        sheet.clickListener = listener;
        recyclerView.setAdapter(sheet);
        TextView note = picker.findViewById(R.id.movietitle);
        // findViewById returns null when the layout lacks this view, so it is checked before
        // hiding.
        if (note != null) {
            note.setVisibility(View.GONE);
        }
        // bt_close is used without a null check, so custom_dialog must contain it.
        picker.findViewById(R.id.bt_close).setOnClickListener(v -> picker.dismiss());
        picker.show();
        return picker;
    }

    /** Download allowed: the episode's download servers; a choice goes to ItemClickHandler. */
    public void downloadEpisode(EpisodeDetail episode) {
        List<StreamSource> downloads = episode.getDownloads();
        // With null or empty downloads the user gets an info dialog and no picker opens.
        if (downloads == null || downloads.isEmpty()) {
            DialogHelper.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
            return;
        }
        // Labels follow the order of downloads, so the chosen index addresses downloads directly.
        String[] names = new String[downloads.size()];
        for (int i = 0; i < downloads.size(); i++) {
            names[i] = downloads.get(i).getServer();
        }
        // The one-slot array lets the lambda reach the dialog that showPicker returns. The lambda
        // is created before that value exists, and a captured local must be effectively final.
        Dialog[] picker = new Dialog[1];
        picker[0] = showPicker(names, position -> {
            picker[0].dismiss();
            // A new ItemClickHandler is built for each selection, with this adapter, the download
            // list and the episode.
            new ItemClickHandler(this, downloads, episode, 1).onItemSelected(position);
        });
    }

    /** After an ad that unlocks a download. */
    public static void openEpisode(EpisodesAdapter adapter, EpisodeDetail episode) {
        adapter.downloadEpisode(episode);
    }

    /**
     * Goes to the download servers, exactly like openEpisode; so does startEpisode below.
     */
    public static void playEpisode(EpisodesAdapter adapter, EpisodeDetail episode) {
        openEpisode(adapter, episode);
    }

    public static void startEpisode(EpisodesAdapter adapter, EpisodeDetail episode) {
        openEpisode(adapter, episode);
    }

    /** A download link: ADM, 1DM or the app. */
    public void onStreamSelected(EpisodeDetail episode, String url, StreamSource source) {
        // Runs the runnable directly on the calling thread with the url, episode and source.
        new DownloadOptionsRunnable(this, url, episode, source).run();
    }

    /**
     * Takes the same path as onStreamSelected.
     */
    public void startQuietDownload(EpisodeDetail episode, String url, StreamSource source) {
        onStreamSelected(episode, url, source);
    }

    /**
     * Downloads a link in the app: the episode is kept with what the player needs, and the
     * download manager fetches the file into app storage, listed under the episode's id.
     */
    public void startDownload(EpisodeDetail episode, String url, StreamSource source) {
        Download download = Download.ofEpisode(episode, "1", serieId, title, seasons, seasonName, episode.getSeasonId(),
                backdropPath, url);
        download.episodeLink = url;
        // The subscription that saves the row is kept in disposables.
        disposables.add(mediaRepository.saveDownload(download).subscribe());
        // The download manager is looked up for this context and given the row's id, type, name
        // and url.
        DownloadRepository.getInstance(context).add(download.getId(), download.type, download.getName(), url);
    }

    /**
     * The row of one episode: its stream (server, then quality) and its download behind a rewarded ad.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final BaseItemBinding binding;
        /**
         * The outer adapter, exposed for listeners that hold only the holder, such as
         * AdmobFullScreenCallback and AppodealRewardedListener.
         */
        public final EpisodesAdapter adapter;
        /**
         * Per-row resume handles, which onBindViewHolder releases before binding a new episode.
         */
        public Disposable resumeRequest;
        public LiveData resumeData;

        public EpisodeViewHolder(BaseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = EpisodesAdapter.this;
        }

        /** The sheet's Play: premium, rewarded-ad and subscription rules, as for the series itself. */
        public void playEpisode(EpisodeDetail episode, int position) {
            int subscribed = tt_2.c(profileManager);
            // The cases are tried in order. Premium 1 with subscribed 1 plays, and ads-to-unlock 1
            // with premium not 1 and subscribed 0 opens the ad sheet. Ads-to-unlock 0 with premium
            // 0 plays, as does subscribed 1 with premium 0. Anything else, for example premium 1
            // with subscribed 0, opens the premium dialog.
            if (premium == 1 && subscribed == 1) {
                loadStream(episode, position);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && premium != 1 && subscribed == 0) {
                downloadWithAds(episode, position, true);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && premium == 0) {
                loadStream(episode, position);
            } else if (subscribed == 1 && premium == 0) {
                loadStream(episode, position);
            } else {
                DialogHelper.showPremiumDialog(context);
            }
        }

        /** The servers of the episode, or its first one when no choice is asked for. */
        public void loadStream(EpisodeDetail episode, int position) {
            // With no videos, a no-stream dialog shows and nothing plays.
            List<StreamSource> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(context);
                return;
            }
            // With server choice on, each label is the server name, plus " - " and the language
            // when ShowServerLanguage is 1; for example, server A in language B reads "A - B".
            if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] names = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    names[i] = settingsManager.getSettings().getShowServerLanguage() == 1
                            ? videos.get(i).getServer() + " - " + videos.get(i).getLang() : videos.get(i).getServer();
                }
                Dialog[] picker = new Dialog[1];
                // The chosen index goes to StreamSelectListener along with this holder, the picker
                // dialog, the episode and the row position.
                picker[0] = showPicker(names, index -> new StreamSelectListener(this, picker[0], episode, position).onItemSelected(index));
                return;
            }
            // Without a choice only the first server is used. Embed is checked before supported
            // hosts, so a source with both set to 1 opens the embed page.
            StreamSource first = videos.get(0);
            if (first.getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", first.getLink());
                context.startActivity(intent);
            } else if (first.getSupportedHosts() == 1) {
                // QualitySelectionCallback receives the extracted links.
                resolve(first.getLink(), new QualitySelectionCallback(this, episode, position));
            } else {
                startStream(position, episode, first, first.getLink());
            }
        }

        /**
         * loadEpisode and downloadStream both go to loadStream, so downloadStream opens the stream
         * servers, not the download ones.
         */
        public void loadEpisode(EpisodeDetail episode, int position) {
            loadStream(episode, position);
        }

        public void downloadStream(EpisodeDetail episode, int position) {
            loadStream(episode, position);
        }

        /** A server that needs extraction: its qualities, then the chosen one plays. */
        public void showQualityPicker(EpisodeDetail episode, int sourceIndex) {
            // sourceIndex must be a valid index into getVideos(); that server's link is extracted
            // here without a server picker.
            resolve(episode.getVideos().get(sourceIndex).getLink(), new QualityChoiceListener(this, episode, sourceIndex));
        }

        // Extracts the links of a server behind a wait dialog that the cancel button closes
        void resolve(String link, QualityDialog.LinksCallback callback) {
            // baseUrl is a static field, set before each extraction, so it applies to every
            // QualityDialog.
            QualityDialog.baseUrl = AppConstants.mainBaseUrl;
            qualityDialog = new QualityDialog(context);
            qualityDialog.callback = callback;
            ProgressDialog wait = new ProgressDialog(context, R.style.AlertDialogStyle2);
            // setCancelable(false) blocks the back key and outside taps; -2 is
            // DialogInterface.BUTTON_NEGATIVE.
            wait.setCancelable(false);
            wait.setMessage("يرجى الإنتظار....");
            wait.setButton(-2, "الغاء", new QualityDismissListener(this));
            // Both fields are set before the dialog shows and before extraction starts, so a
            // callback can reach the wait dialog through either one.
            dialog = wait;
            loadingDialog = wait;
            wait.show();
            qualityDialog.resolve(link);
        }

        /** startStream, as the link chooser calls it. */
        public void playEpisode(int position, EpisodeDetail episode, StreamSource source, String url) {
            // startPlayback and openPlayer below lead to startStream as well.
            startStream(position, episode, source, url);
        }

        /** Plays a link of the episode in the built-in player and keeps the series in the history. */
        public void startStream(int position, EpisodeDetail episode, StreamSource source, String url) {
            String episodeId = String.valueOf(episode.getMediaId());
            // The 0 is always prepended: season "1", episode 4 named X gives "S01E4 : X", while
            // season "12" gives "S012E4 : X".
            String episodeTitle = "S0" + seasons + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // Float.parseFloat runs while the request is built, so a null vote average throws
            // NullPointerException and a non-numeric one NumberFormatException before the player
            // starts.
            intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create(
                    serieId, null, source.getServer(), "1", episodeTitle, url, episode.getStillPath(), null, nv_2.b(episode),
                    seasons, episodeId, seasonName, episode.getName(), seasonId, position,
                    String.valueOf(episode.getTmdbId()), premium, source.getHls(), media != null ? media.getImdbExternalId() : null, posterPath,
                    episode.getHasRecap(), episode.getSkipRecapStartIn(),
                    selectedTitle, title, Float.parseFloat(episode.getVoteAverage()), source.getDrmUuid(), source.getDrmLicenceUri(), source.getDrm()));
            // The series Media also travels under "movie" and may be null.
            intent.putExtra("movie", media);
            context.startActivity(intent);

            // The series' history entry is what the page offers to resume
            History history = new History(serieId, serieId, posterPath, title, backdropPath, url);
            // Type "1" and the episode fields record which episode of the series was played, with
            // its row position.
            history.type = "1";
            history.serieId = serieId;
            history.seasonId = seasonId;
            history.seasonName = seasonName;
            history.episodeNumber = episode.getEpisodeNumber();
            history.episodeName = episode.getName();
            history.episodeId = episodeId;
            history.episodeTmdb = String.valueOf(episode.getTmdbId());
            history.position = position;
            // The save runs on the io scheduler after the player has been requested, so it doesn't
            // delay playback.
            disposables.add(Completable.fromAction(() -> mediaRepository.save(history))
                    .subscribeOn(Schedulers.io()).subscribe());
        }

        public void startPlayback(int position, EpisodeDetail episode, StreamSource source, String url) {
            startStream(position, episode, source, url);
        }

        public void openPlayer(int position, EpisodeDetail episode, StreamSource source, String url) {
            startStream(position, episode, source, url);
        }

        /**
         * Holder-level entry to the adapter's download server list.
         */
        public void startDownload(EpisodeDetail episode, int position) {
            downloadEpisode(episode);
        }

        /** The watch-to-unlock sheet: an ad unlocks the stream (playOnComplete) or the download. */
        public void downloadWithAds(EpisodeDetail episode, int position, boolean playOnComplete) {
            Dialog unlock = new Dialog(context);
            // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView. With
            // cancelable false, back and outside taps don't close the sheet.
            unlock.requestWindowFeature(1);
            unlock.setContentView(R.layout.watch_to_unlock);
            unlock.setCancelable(false);
            // RewardedAdClickListener gets the flag: playEpisode passes true for a stream, and
            // false means the download.
            unlock.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, playOnComplete, unlock));
            // The go-pro link is given the context and this sheet.
            unlock.findViewById(R.id.text_view_go_pro).setOnClickListener(new SortOrSettingsClickListener(context, unlock, 1));
            unlock.findViewById(R.id.bt_close).setOnClickListener(v -> unlock.dismiss());
            unlock.show();
        }
    }
}
