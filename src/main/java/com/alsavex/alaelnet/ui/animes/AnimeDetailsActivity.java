/*
 * Shows an anime's detail page and starts playback of its episodes. onCreate reads the Media from
 * the intent, keeps the details hidden behind a progress bar, builds the view models and the cast
 * list, asks AnimeViewModel to refresh the anime and loads a rewarded ad. Playback begins from a
 * History entry: playMedia fetches the episode on an io thread and hands it to ClickHost, which
 * opens a server dialog, the embed page, link resolution through QualityDialog or the built-in
 * player. Resolved links come back through openStream or playStream, and every route ends in
 * startPlayer, which packs the playback request into the player's intent. SuggestionsObserver
 * fills the related row, or hides it on empty or failed results.
 */
package com.alsavex.alaelnet.ui.animes;

import javax.inject.Named;
import javax.inject.Inject;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Animes;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel;
import com.applovin.impl.nv_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;

import org.jetbrains.annotations.NotNull;

import app.ads.RelatedMediaAdapter;
import app.binding.layouts.AnimeDetailsBinding;
import app.comments.CommentAdapter;
import app.details.MovieIntentHelper;
import app.details.RewardedAdLoader;
import app.details.StreamChoiceClickListener;
import app.details.StreamManager;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.model.HomeData;
import app.ui.AppUtils;
import app.ui.LoadingState;
import app.ui.download.CastAdapter;
import config.AdConfigProvider;
import dagger.android.AndroidInjection;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import managers.PlayerManager;
import managers.ProfileManager;
import managers.TokenManager;
import playback.PlaybackRequestFactory;
import repository.AuthRepository;
import repository.ContentRepository;
import resolver.QualityDialog;

/**
 * The Anime detail page
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    // One constant, read under these four names
    public static final int DEFAULT_VALUE = 0;
    public static final int STATUS_CODE = 0;
    public static final int screenMode = 0;
    public static final int screenState = 0;

    /**
     * The page's views, set once in onCreate; the nested observers reach the layout through this
     * field.
     */
    public AnimeDetailsBinding binding;
    // The anime from the intent
    public Media media;
    // The anime as kept in the favourites
    public Animes anime;
    public String genre;
    /**
     * Set in onCreate, where presenter and detailsViewModel get the very same instance, so all
     * three names reach one view model.
     */
    public AnimeViewModel animeViewModel;
    public AnimeViewModel presenter;
    public AnimeViewModel detailsViewModel;
    public LoginViewModel loginViewModel;
    /**
     * Must be non-null by the time onCreate builds the view models, or the ViewModelProvider calls
     * there fail.
     */
    public ViewModelProvider.Factory viewModelFactory;
    // User App settings
    public AdConfigProvider settingsManager;
    public AdConfigProvider settings;
    public AdConfigProvider adConfig;
    public AdConfigProvider appConfig;
    public AdConfigProvider appPrefs;
    public ProfileManager authManager;
    public ProfileManager userManager;
    public TokenManager tokenManager;
    public AuthRepository authRepository;
    public ContentRepository contentRepository;
    public ContentRepository mediaRepository;
    public SharedPreferences sharedPreferences;
    /**
     * Handed to each RelatedMediaAdapter that SuggestionsObserver builds.
     */
    @Inject
    public LoadingState deviceManager;
    @Inject
    public PlayerManager playerHelper;
    public CommentAdapter commentsAdapter;
    public CastAdapter castAdapter;
    // The episodes of the season picked in the spinner
    public StreamManager streamManager;
    /**
     * Cleared in onDestroy so the activity no longer holds the ad.
     */
    public RewardedAd rewardedAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxInterstitialAd adsLoader;
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    // Whether the anime is a server favourite, as last read or set
    public boolean favorite;
    /**
     * Injected from the binding named "licensed".
     */
    @Inject
    @Named("licensed")
    public boolean verified;
    // Set once a season is picked and its episodes are attached
    public boolean ready;

    /**
     * Start the player on the first video of the episode
     */
    public static void playEpisode(AnimeDetailsActivity activity, History history, HomeData homeData, Media media) {
        // Always the first episode and its first video; an empty episode or video list throws
        // IndexOutOfBoundsException here.
        EpisodeDetail episode = homeData.getEpisodes().get(0);
        StreamSource video = episode.getVideos().get(0);
        startPlayer(activity, history, episode, video.getServer(), video.getLink(), media);
    }

    /**
     * Start the player on a link resolved for the episode
     */
    public static void playStream(AnimeDetailsActivity activity, String url, History history, HomeData homeData, Media media) {
        // The server label comes from the first video, while the link played is the resolved url
        // passed in.
        EpisodeDetail episode = homeData.getEpisodes().get(0);
        startPlayer(activity, history, episode, episode.getVideos().get(0).getServer(), url, media);
    }

    /**
     * Same as playStream; AnimeDetailsHost starts its single-quality links through this entry
     * point.
     */
    public static void openStream(AnimeDetailsActivity activity, String url, History history, HomeData homeData, Media media) {
        playStream(activity, url, history, homeData, media);
    }

    /**
     * Builds one playback request from three sources: history gives the series, season, title,
     * poster and resume position, episode gives the still, name, ids and recap timing, and the
     * first video gives the HLS flag and DRM fields. The request goes under "easyplex_media_key"
     * and the Media itself under "movie".
     */
    private static void startPlayer(AnimeDetailsActivity activity, History history, EpisodeDetail episode, String server, String url, Media media) {
        StreamSource video = episode.getVideos().get(0);
        // The episode's media id is passed as a string, in the argument after the season number.
        String episodeId = String.valueOf(episode.getMediaId());
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // The vote average is parsed here, so a null value throws NullPointerException and a
        // non-numeric one throws NumberFormatException before the player opens.
        intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create(
                history.serieId, null, server, "anime", history.title, url, episode.getStillPath(), null, nv_2.b(episode),
                history.seasonNumber, episodeId, history.seasonName, episode.getName(), history.seasonId, history.position,
                String.valueOf(episode.getTmdbId()), media.getPremium(), video.getHls(), media.getImdbExternalId(), history.posterPath,
                episode.getHasRecap(), episode.getSkipRecapStartIn(),
                null, media.getName(), Float.parseFloat(episode.getVoteAverage()), video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm()));
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /**
     * Shows the page once a season's episodes are attached
     */
    public void checkReady() {
        // While ready is false nothing changes and the spinner stays.
        if (ready) {
            binding.progressBar.setVisibility(View.GONE);
            binding.detailContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Load the episode of a history entry and play it
     */
    public void playMedia(History history, Media media) {
        // Looks the episode up by the history entry's episodeTmdb, with the API key from the
        // settings, subscribing on the io scheduler; ClickHost receives the result or the error.
        com.applovin.impl.sdk.ad.k_2.b(contentRepository.apiService.getAnimeEpisodeShow(
                history.episodeTmdb, settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()))
                .subscribe(new ClickHost(this, history, media));
    }

    /**
     * Both this method and resumePlayback only delegate to playMedia.
     */
    public void playFromHistory(History history, Media media) {
        playMedia(history, media);
    }

    public void resumePlayback(History history, Media media) {
        playMedia(history, media);
    }

    /**
     * Load the episodes of the selected season again
     */
    public void reloadData() {
        // Writing the current value back makes the observers of selectedSourceId fire again even
        // though the id is unchanged, and that is what triggers the reload.
        animeViewModel.selectedSourceId.setValue(animeViewModel.selectedSourceId.getValue());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, because the fields are read from here on.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The binding has to exist before anything below touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.anime_details);

        // API 33 and later go through MovieIntentHelper; older releases read the parcelable
        // directly. Without a "movie" extra media stays null and the refresh call below throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            media = (Media) MovieIntentHelper.getMovieExtra(getIntent());
        } else {
            media = getIntent().getParcelableExtra("movie");
        }

        // The spinner stays visible and the details hidden until a season is loaded.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.detailContainer.setVisibility(View.GONE);
        // Both view models are scoped to this activity and built by the same factory, so they
        // outlive configuration changes.
        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        presenter = animeViewModel;
        detailsViewModel = animeViewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // The cast row scrolls sideways; the episode list below is vertical.
        castAdapter = new CastAdapter(settingsManager, this);
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castRecyclerView.setAdapter(castAdapter);
        binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the episode list moves with the page instead of scrolling
        // inside it.
        binding.episodesRecyclerView.setNestedScrollingEnabled(false);

        // The anime's details fill the page as they arrive
        animeViewModel.refresh(media.getId());
        animeViewModel.animeDetail.observe(this, new a_2(this, 4));

        // The ad unit id comes from the settings; RewardedAdLoader receives the load result.
        RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoader(this));
    }

    @Override
    protected void onDestroy() {
        // The ad reference is cleared and Glide's memory cache emptied before super.onDestroy
        // runs.
        rewardedAd = null;
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // System UI is hidden again each time the window regains focus.
        if (hasFocus) {
            AppUtils.setupWindow(this, true, 0);
        }
    }

    /**
     * Receives the episode of a history entry: a server choice, the embed page, link extraction
     * or the built-in player, as the settings and the first video ask.
     */
    public static final class ClickHost implements Observer<HomeData> {
        /**
         * activity and details are both set to the same activity in the constructor.
         */
        public final AnimeDetailsActivity activity;
        public final AnimeDetailsActivity details;
        public final History history;
        public final Media media;

        public ClickHost(AnimeDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.details = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onNext(@NotNull HomeData homeData) {
            // The first video of the first episode decides the route; empty lists throw here.
            StreamSource first = homeData.getEpisodes().get(0).getVideos().get(0);
            // The checks run in order and the first match wins: server dialog setting 1, then
            // embed 1, then supported hosts 1, else the built-in player. With the setting at 0 and
            // a first video whose embed and supportedHosts are both 1, the embed page opens.
            if (activity.settingsManager.getSettings().getServerDialogSelection() == 1) {
                java.util.List<StreamSource> videos = homeData.getEpisodes().get(0).getVideos();
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    // String.valueOf turns a null server into the label "null" rather than
                    // failing.
                    servers[i] = String.valueOf(videos.get(i).getServer());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // The dialog item's index matches the position of its video, and
                // StreamChoiceClickListener handles the pick.
                builder.setItems(servers, new StreamChoiceClickListener(history, media, this, homeData));
                builder.show();
            } else if (first.getEmbed() == 1) {
                Intent intent = new Intent(activity, EmbedActivity.class);
                intent.putExtra("link", first.getLink());
                activity.startActivity(intent);
            } else if (first.getSupportedHosts() == 1) {
                // Only the first video's link is resolved; AnimeDetailsHost receives the extracted
                // links or the error.
                QualityDialog qualityDialog = new QualityDialog(activity);
                qualityDialog.callback = new AnimeDetailsHost(history, media, this, homeData);
                qualityDialog.resolve(first.getLink());
            } else {
                playEpisode(activity, history, homeData, media);
            }
        }

        @Override
        public void onError(@NotNull Throwable e) {
            // The toast shows the throwable's toString, class name included.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Fills the suggestions row with the related animes
     */
    public static final class SuggestionsObserver implements Observer<HomeData> {
        public final AnimeDetailsActivity activity;

        public SuggestionsObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onNext(@NonNull HomeData homeData) {
            // A new adapter replaces the previous one on each result.
            RelatedMediaAdapter adapter = new RelatedMediaAdapter(activity.settingsManager, activity.deviceManager);
            adapter.items = homeData.getRelateds();
            activity.binding.suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.binding.suggestionsRecyclerView.setAdapter(adapter);
            // The row stays hidden when the list is empty; a null list throws at isEmpty.
            activity.binding.suggestionsLayout.setVisibility(homeData.getRelateds().isEmpty() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onError(@NotNull Throwable e) {
            // A failed load hides the row rather than leaving it empty.
            activity.binding.suggestionsLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }
}
