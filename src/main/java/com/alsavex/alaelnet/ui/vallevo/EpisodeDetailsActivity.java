/*
 * Shows one episode passed in the intent and lets the user play it. onCreate reads the
 * LatestEpisodes extra under "movie" and sets up the rewarded ad network named in settings. It
 * starts an AdMob rewarded load, then requests episode data for the series or anime id.
 * ContentHandler receives that response on the main thread and calls bindEpisode, which fills the
 * layout and wires the play button. playEpisode chooses between an embed page, the quality
 * resolver, a player choice dialog or launchPlayer, which starts the player and queues a History
 * insert on an I/O thread. onResume can close the whole task when the VPN, sniffer or root checks
 * match, and every subscription goes into the shared disposables set that onDestroy clears.
 */
package com.alsavex.alaelnet.ui.vallevo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.otpinput.MediaPlaybackHandler;

import app.binding.layouts.EpisodeDetailsBinding;

import app.model.HomeData;

import app.vallevo.listeners.EpisodeDialogDismissListener;
import app.vallevo.listeners.EpisodeDownloadClickListener;
import app.vallevo.listeners.EpisodeQualityPicker;
import app.vallevo.listeners.DialogActionClickListener;
import app.vallevo.listeners.LatestEpisodeClickListener;
import app.vallevo.listeners.VungleEventLogger;

import app.settings.SdkCallbacks;

import app.ui.AppConstants;
import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;

import app.ui.listeners.ActionClickListener5;
import clicks.ActivityClickListener;

import dagger.android.AndroidInjection;
import javax.inject.Inject;
import javax.inject.Named;

import com.amazon.device.ads.z_2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.impl.ix_2;
import com.applovin.impl.v30;
import com.applovin.impl.z20;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.banners.UnityBanners;

import managers.AccountManager;
import config.AdConfigProvider;
import managers.ProfileManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import playback.PlaybackRequestFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;


import io.reactivex.Observer;


import repository.ContentRepository;



import org.jetbrains.annotations.NotNull;

import resolver.QualityDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;
import androidx.databinding.DataBindingUtil;
import io.reactivex.Completable;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class EpisodeDetailsActivity extends AppCompatActivity {


    // Zero value passed to setupWindow, the dialog parameter helper and several listeners below.
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    // Cancelled in onDestroy when set, so a running countdown stops before the binding it writes
    // to is nulled.
    public CountDownTimer countDownTimer;
    // Set in onCreate and nulled in onDestroy; bindEpisode and UpNextCountdown dereference it, so
    // they must only run while the activity is alive.
    public EpisodeDetailsBinding binding;
    // Stays null until the load callback delivers an ad and is reset to null after a failed load;
    // loadRewardedAd only sends a request while it is null.
    public RewardedAd rewardedAd;
    // Injected flag that onResume acts on only when the settings VPN check equals 1.
    @Inject
    @Named("vpn")
    public boolean vpnBlocked;
    // A non-null value counts as a detected root app, but only when root detection is switched on
    // in settings.
    @Inject
    @Nullable
    @Named("rootApp")
    public ApplicationInfo rootAppInfo;
    // Any non-null value closes the task in onResume, with no settings switch guarding it.
    @Inject
    @Nullable
    @Named("snifferApp")
    public ApplicationInfo snifferAppInfo;
    // Source of the rewarded network choice, ad unit ids, API-related keys and the feature flags
    // read throughout this class.
    @Inject
    public AdConfigProvider settings;
    public ProfileManager sessionHelper;
    public AccountManager dataHelper;
    @Inject
    public ContentRepository repository;
    // Replaced with a new entry on each launchPlayer call, just before the history insert is
    // scheduled.
    public History history;
    // Copied from the episode at the start of playEpisode; launchPlayer reads these fields rather
    // than the episode, so they hold whatever the last playEpisode call stored.
    public String episodeLink, episodeUrl;
    // Collects the content request and history insert subscriptions so onDestroy can dispose them
    // together.
    public final CompositeDisposable disposables = new CompositeDisposable();
    // False on a fresh instance, so ad setup runs on each creation; the flag stops it from
    // repeating within one instance.
    public boolean adsInitialized = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate so settings and repository are set before
        // anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (EpisodeDetailsBinding) DataBindingUtil.setContentView(this, R.layout.layout_episode_notifcation);
        AppUtils.setupWindow(this, true, 0);
        AppUtils.setFullScreen(this);
        // A missing "movie" extra leaves episode null, and the getType call further down would
        // then throw.
        LatestEpisodes episode = getIntent().getParcelableExtra("movie");
        if (!adsInitialized) {
            // The network name is matched against string resources for Vungle and AppLovin and
            // against the literal "Appodeal"; Appodeal also needs a non-null key, and any other
            // value sets up no SDK here.
            String ads = settings.getSettings().getRewardedAdNetwork();
            if (getString(R.string.vungle).equals(ads)) {
                //Vungle Providers condition
                settings.getSettings().getVungleAppId();
                new VungleEventLogger(0);
            } else if (getString(R.string.applovin).equals(ads)) {

                //AppLovin ads  Providers condition
                MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(), EpisodeDetailsActivity.this);

            } else if ("Appodeal".equals(settings.getSettings().getRewardedAdNetwork()) && settings.getSettings().getAppodealKey() != null) {
                //Appodeal ads  Providers condition
                Appodeal.initialize(this, settings.getSettings().getAppodealKey(), 128);
            }
            // The AdMob rewarded load is started whichever network was matched above.
            adsInitialized = true;
            loadRewardedAd();
        }

        binding.closeButton.setOnClickListener(new com.paypal.checkout.paymentbutton.c_2(this, 1));

        new Handler(Looper.getMainLooper()).postDelayed(new z_2(binding.episodeFrame, 9), 500);

        binding.episodeFrame.setOnClickListener(new ActivityClickListener(this, 3));

        // Type "serie" uses the series endpoint with getSerieId; every other type falls to the
        // anime endpoint with getAnimeId, and both feed the same ContentHandler.
        if (episode.getType().equals("serie")) {

            String serieId = String.valueOf(episode.getSerieId());
            String token = repository.settingsManager.getSettings().getApiToken();

            // The request runs on the io scheduler and is observed on the main thread, because
            // ContentHandler writes to views.
            repository.apiService.getSeriesEpisodeNotif(serieId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContentHandler(this));

        } else {

            String animeId = String.valueOf(episode.getAnimeId());
            String token = repository.settingsManager.getSettings().getApiToken();

            repository.apiService.getAnimeEpisodeNotif(animeId, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContentHandler(this));

        }
    }

    // Requests a rewarded ad with the unit id from settings unless one is already held. The
    // callback fills or clears rewardedAd later, so callers cannot count on an ad being present
    // right after this returns.
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, settings.getSettings().getAdUnitIdRewarded(), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        // Stopping the timer first keeps its callbacks from reaching the binding after it is
        // nulled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        UnityBanners.destroy();
        // Type 128 matches the value passed to Appodeal.initialize in onCreate.
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
        Glide.get(this).clearMemory();
        // Disposing before the binding is nulled keeps a late response from reaching bindEpisode
        // with a null binding.
        disposables.clear();
        binding = null;
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window setup is applied again each time the window regains focus.
        if (hasFocus) {
            AppUtils.setupWindow(this, true, DEFAULT_CODE);
        }
    }

    @Override
    public final void onResume() {

        // Applies only when settings set the VPN check to 1 and the injected flag is true.
        if (settings.getSettings().getVpnCheck() == 1 && vpnBlocked) {
            onBackPressed();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }

        // A detected sniffer app finishes every activity in the task.
        if (snifferAppInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        // The manual checks in the else branch run only when root detection is switched on in
        // settings.
        if (settings.getSettings().getRootDetection() == 1 && rootAppInfo != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        } else if (settings.getSettings().getRootDetection() == 1) {
            // Root check: known su binaries, "which su", then test-keys builds
            boolean rooted = false;
            // One existing path is enough to count as rooted, and the loop stops at the first
            // match.
            String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                    "/data/local/su", "/su/bin/su"};
            for (String path : suPaths) {
                if (new File(path).exists()) {
                    rooted = true;
                    break;
                }
            }
            if (!rooted) {
                try {
                    // Fallback check: any output line from which su counts as rooted. The process
                    // is destroyed in finally whether or not reading succeeds, and a failure to
                    // run it is swallowed, which leaves rooted false.
                    Process process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                        if (reader.readLine() != null) {
                            rooted = true;
                        }
                    } finally {
                        process.destroy();
                    }
                } catch (Throwable ignored) {
                }
            }
            if (!rooted) {
                // Final check on build tags; null tags count as not rooted.
                String tags = Build.TAGS;
                rooted = tags != null && tags.contains("test-keys");
            }
            // Any one of the three checks is enough to show the warning and close the task.
            if (rooted) {
                Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
                finishAffinity();
            }
        }
        super.onResume();
    }

    // Fills the layout from one episode, loads the cover URL into both the backdrop (with a
    // cross-fade) and the episode image (without one), both center-cropped with a placeholder,
    // then hides both loading views, shows contentLayout and attaches the play listener for this
    // episode.
    @SuppressLint("SetTextI18n")
    public static void bindEpisode(EpisodeDetailsActivity activity, LatestEpisodes episode) {

        // The bar gets half the rating while the text keeps the raw value: a rating of 8.4 sets
        // the bar to 4.2 and the text to "8.4".
        activity.binding.ratingBar.setRating(episode.getRating() / 2.0F);
        activity.binding.ratingText.setText(String.valueOf(episode.getRating()));
        activity.binding.seasonsText.setText("Seasons: " + episode.getSeasonNumber());
        activity.binding.overviewText.setText(episode.getOverview());

        ((GlideRequest) ((GlideRequestManager)
                Glide.with(activity.getApplicationContext()))
                .asBitmap()
                .load(episode.getCoverUrl()))
                .fitCenter()
                .placeholder(R.drawable.placehoder_episodes)
                .transform(new CenterCrop())
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(activity.binding.backdropImage);

        ((GlideRequest) ((GlideRequestManager)
                Glide.with(activity.getApplicationContext()))
                .asBitmap()
                .load(episode.getCoverUrl()))
                .fitCenter()
                .placeholder(R.drawable.placehoder_episodes)
                .transform(new CenterCrop())
                .into(activity.binding.episodeImage);

        // Example: season 2, episode 5 named "Pilot" gives "S02E5 : Pilot".
        String finalTitle = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
        activity.binding.episodeTitle.setText(finalTitle);
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.binding.loadingIndicator.setVisibility(View.GONE);
        activity.binding.contentLayout.setVisibility(View.VISIBLE);

        activity.binding.playButton.setOnClickListener(new ActionClickListener5(3, activity, episode));
    }

    // Routes playback by the episode's flags. An embed value of "1" opens EmbedActivity with the
    // raw link. Otherwise, supported hosts equal to 1 sends the link through QualityDialog. In
    // every other case the settings decide between a player choice dialog and calling launchPlayer
    // directly.
    public final void playEpisode(LatestEpisodes episode) {

        episodeUrl = episode.getEpisodeUrl();
        episodeLink = episode.getEpisodeLink();

        // Compared as the string "1", so any other value, including "0", takes the non-embed path.
        if (episode.getEmbed().equals("1")) {

            String link = episode.getLink();
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", link);
            startActivity(intent);

        } else {

            if (episode.getSupportedHosts() == 1) {

                QualityDialog qualityDialog = new QualityDialog(this);

                if (settings.getSettings().getExtractorKey() != null && !MediaPlaybackHandler.hasValidKey(settings)) {

                    settings.getSettings();

                }

                // baseUrl is static on QualityDialog and is set before resolve runs.
                QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                qualityDialog.callback = new EpisodeQualityPicker(this, episode);
                // The raw link is resolved and the result is handed to the EpisodeQualityPicker
                // assigned just above.
                qualityDialog.resolve(episode.getLink());

            } else {

                // A value of 1 shows the bottom dialog with four player choices; any other value
                // launches the player at once with the episode link.
                if (settings.getSettings().getStreamingDialog() == 1) {

                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Not cancelable, so neither a back press nor a touch outside closes it.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams wmlp = ix_2.b(dialog.getWindow(), DEFAULT_CODE);
                    SdkCallbacks.copyDialogParams2(dialog, wmlp);
                    // Bottom gravity with full width and height; these params are applied to the
                    // window after show.
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);


                    // Each of the four options gets its own listener holding the episode and the
                    // dialog.
                    vlcPlayer.setOnClickListener(new DialogActionClickListener(this, episode, dialog, DEFAULT_CODE));
                    mxPlayer.setOnClickListener(new EpisodeDownloadClickListener(this, episode, dialog));
                    webCast.setOnClickListener(new z20(this, episode, dialog, 1));
                    easyplexPlayer.setOnClickListener(new LatestEpisodeClickListener(this, episode, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);
                    // The close button listener is attached once the dialog is showing.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeDialogDismissListener(dialog, DEFAULT_CODE));
                    dialog.show();
                    dialog.getWindow().setAttributes(wmlp);

                } else {
                    launchPlayer(episode, episode.getLink());
                }
            }
        }
    }

    // Builds a playback request, starts EasyPlexMainPlayer, then queues a history entry. Type
    // "serie" selects series ids, the seasons id and type code "1"; any other type selects the
    // anime ids, the anime season id and "anime".
    public final void launchPlayer(LatestEpisodes episode, String url) {

        int season;
        String type = episode.getType();

        if (type.equals("serie")) {
            season = episode.getSeasonsId();
        } else {
            season = episode.getAnimeSeasonId();
        }

        String episodeNumber = String.valueOf(episode.getEpisodeNumber());
        String seriesId;

        if (type.equals("serie")) {
            seriesId = String.valueOf(episode.getSerieId());
        } else {
            seriesId = String.valueOf(episode.getAnimeId());
        }

        String episodeName = episode.getEpisodeName();
        String cover = episode.getCoverUrl();

        if (type.equals("serie")) {
            type = "1";
        } else {
            type = "anime";
        }

        String id = episode.getExternalId();


        // Same label format as the title built in bindEpisode.
        String episodeDescription = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();

        float movieRating = episode.getRating();


        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        // The episode number goes through String.valueOf and back with parseInt. The imdb, movie
        // and release date values are unboxed with intValue, so a null in any of them throws
        // before the player starts.
        intent.putExtra("easyplex_media_key",
                PlaybackRequestFactory.create(String.valueOf(episode.getId()), null, id, type, episodeDescription, url, cover,
                        null,
                        Integer.parseInt(episodeNumber), String.valueOf(episode.getSeasonNumber()), seriesId, String.valueOf(season), episodeName,
                        episode.getPosterPath(), 0,
                        seriesId, episode.getVideoTag(), episode.getImdbId().intValue(), episodeUrl, episode.getEpisodeId(),
                        episode.getMovieId().intValue(), episode.getReleaseDate().intValue(), episodeLink, episode.getName(),
                        movieRating, episode.getMediaTag(), episode.getMediaFlag(), episode.getQuality()));

        startActivity(intent);

        // Every entry starts at position 0 with historyType "1", whether it is a series or an
        // anime episode.
        history = new History(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getEpisodeId(), episodeDescription, "", "");

        history.serieName = episode.getName();
        history.setEpisodeId(episode.getEpisodeId());
        history.setTitle(episodeDescription);
        history.setCoverUrl(episode.getCoverUrl());
        history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        history.currentSeasonId = String.valueOf(season);
        history.currentSeason = season;
        history.episodePosition = 0;
        history.historyType = "1";
        history.setMediaId(String.valueOf(episode.getId()));
        history.serieId = seriesId;
        history.episodeName = episode.getEpisodeName();
        history.episodeSerieId = seriesId;
        history.episodeHistoryId = String.valueOf(episode.getId());
        history.seasonNumber = String.valueOf(episode.getSeasonNumber());
        history.posterPath = episode.getPosterPath();
        history.setEpisodeUrl(episodeUrl);
        history.setVideoTag(episode.getVideoTag());
        history.setRating(episode.getRating());
        history.episodeLink = episodeLink;

        v30 insertHistory = new v30(this, 6);
        // The insert runs as a Completable on the io scheduler, and its disposable joins
        // disposables, so onDestroy disposes it if it is still pending.
        Disposable subscription = Completable.fromAction(insertHistory).subscribeOn(Schedulers.io()).subscribe();
        disposables.add(subscription);

    }

    // Static, so it holds no implicit outer reference; the activity is passed in explicitly.
    // An error is shown as a toast; the disposable is kept in the activity's disposables.
    private static final class ContentHandler implements Observer<HomeData> {


        /**
         * Gives access to both the shared disposables and the binding.
         */
        private final EpisodeDetailsActivity activity;

        private ContentHandler(EpisodeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(@NotNull Disposable disposable) {
            // Registering the disposable lets onDestroy cancel the request before it delivers.
            activity.disposables.add(disposable);
        }

        @Override
        public void onNext(@NotNull HomeData homeData) {
            // Each element rebinds the same views, so only the last one stays visible; an empty
            // list leaves the loading views showing.
            for (LatestEpisodes latest : homeData.getLatestEpisodes()) {
                bindEpisode(activity, latest);
            }
        }

        @Override
        public void onError(@NotNull Throwable throwable) {
            // The toast shows the throwable's toString, and the loading views stay visible.
            Toast.makeText(activity, throwable.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {

        }
    }


}
