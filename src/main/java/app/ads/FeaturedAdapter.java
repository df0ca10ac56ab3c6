/*
 * Renders the featured slider: each featured item becomes a tall row whose views and click
 * handlers depend on its type string, and the row count is capped by the configured featured
 * limit. The first bind after attach sets up the rewarded-ad SDKs, and any detach clears that flag
 * so a later bind repeats the setup. The ViewHolder's play methods start playback through a server
 * picker dialog, an embed activity, a direct player intent, or the shared QualityDialog resolver.
 * The resolver's callback must be set and the progress dialog shown before resolve(). Fields such
 * as progressDialog, linkResolver, genreName and playbackData are shared by all rows, and each
 * play flow overwrites them.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Animes;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.alsavex.alaelnet.ui.search.ClickDispatcher;
import com.alsavex.alaelnet.ui.streaming.StreamingOptionsClickListener;
import com.alsavex.alaelnet.util.GridItemImageView;
import com.applovin.impl.et_2;
import com.applovin.impl.ix_2;
import com.applovin.impl.nv_2;
import com.applovin.impl.tt_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;

import adapters.BottomSheetPicker;
import adapters.QualityAdapter;
import app.binding.layouts.GridItemBinding;
import checks.ConfigChecks;
import dao.ResumeDao;
import app.ui.listeners.CloseClickListener;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.ui.listeners.CloseClickListener;
import app.ui.listeners.DialogCloseListener;
import app.ui.listeners.CloseClickListener;
import app.ui.listeners.FeaturedAdapterCallback;
import app.ui.listeners.HomeFragment2;
import app.ui.listeners.CloseClickListener;
import streams.StreamItem;
import managers.AccountManager;
import config.AdConfigProvider;
import managers.ProfileManager;
import managers.PlayerManager;
import playback.PlaybackRequestFactory;
import repository.ContentRepository;
import repository.AuthRepository;
import resolver.QualityDialog;
import seasons.Season;
import app.model.stream.StreamLink;
import app.ui.AppConstants;
import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;
import app.ui.HistoryRecorder;
import app.util.DialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.ViewHolder> {

    /**
     * Cached AdMob rewarded ad. The load callback sets it, a failed load or any detach sets it
     * back to null, and loadRewardedAd starts a new load only while it is null.
     */
    public RewardedAd rewardedAd;
    /**
     * Genre name passed to the player and to history. Each genre loop in the play methods
     * overwrites it once per genre, so it ends as the last genre's name. It keeps its earlier
     * value for media with no genres.
     */
    public String genreName;
    public Series series;
    public Animes anime;
    /**
     * Progress dialog of the most recent link resolution. Every resolving play flow replaces it,
     * and the callbacks and Cancel buttons dismiss through this field, so they act on whichever
     * dialog was stored last.
     */
    public ProgressDialog progressDialog;
    public FeaturedAdapterCallback interstitialHelper;
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /**
     * Shared link resolver, replaced by a new instance on every bind. Each resolving play flow
     * assigns its own callback just before resolve(), so only the latest callback hears from the
     * current instance.
     */
    public QualityDialog linkResolver;
    /**
     * The last playback request built before a player start; it is also put into the intent.
     */
    public PlaybackRequestFactory playbackData;
    /**
     * Rows to show; null gives zero rows.
     */
    public List<Featured> featuredList;
    /**
     * Read for the main_account flag, which decides whether resume lookups use the profile id or
     * the user id.
     */
    public SharedPreferences preferences;
    public ProfileManager profileSource;
    public AdConfigProvider appConfig;
    public PlayerManager session;
    public Context context;
    public AccountManager loginState;
    public ContentRepository myListRepository;
    public AuthRepository remoteRepository;
    public ContentRepository cacheRepository;
    /**
     * Read by WatchlistObserver in online-favorite mode to choose between removing and adding;
     * nothing in this class changes it.
     */
    public boolean inWatchlist = false;
    /**
     * Holds the local add and remove completables that WatchlistObserver starts on the io
     * scheduler.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Guards the one-time ad setup in onBindViewHolder. It becomes true after the setup and false
     * again on any detach.
     */
    public boolean adsInitialized = false;

    /**
     * Shows at most the configured featured limit: 12 items with a limit of 5 give 5 rows, and 3
     * items with a limit of 5 give 3. A null list returns 0 before the settings are read.
     */
    @Override
    public int getItemCount() {
        return this.featuredList != null ? Math.min(this.featuredList.size(), appConfig.getSettings().getFeaturedLimit()) : 0;
    }

    /**
     * Clearing the flag and the cached AdMob ad makes the next bind run the ad setup again and
     * load a fresh rewarded ad.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adsInitialized = false;
        this.rewardedAd = null;
    }

    /**
     * Runs for each row that leaves the window, so scrolling one row off screen is enough to make
     * the next bind repeat the ad setup.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull final ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        this.adsInitialized = false;
        this.rewardedAd = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params are built for it.
        GridItemBinding gridItemBinding = GridItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(this, gridItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // outer is this same adapter, reached through the holder in the way the listeners also
        // reach it.
        FeaturedAdapter outer = viewHolder.outer();
        Featured feature = outer.featuredList.get(i);

        // Ad networks are set up once, on the first bind
        if (!outer.adsInitialized) {
            // Network names are compared with string resources, so the setting must match their
            // text exactly. At the Wortise check, equals is called on the resource string, so a
            // null network simply fails to match.
            String network = outer.appConfig.getSettings().getRewardedNetwork();
            if (outer.appConfig.getSettings().getRewardedNetwork() != null && outer.context.getString(R.string.applovin).equals(outer.appConfig.getSettings().getRewardedNetwork())) {
                outer.maxRewardedAd = MaxRewardedAd.getInstance(outer.appConfig.getSettings().getApplovinRewardedUnitId(), (BaseActivity) outer.context);
            }
            if (outer.context.getString(R.string.wortise).equals(network)) {
                outer.wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(outer.context, outer.appConfig.getSettings().getWortiseRewardedUnitId());
            }
            outer.appConfig.getSettings().getAmazonAppId();
            new VungleErrorCallback();
            Appodeal.initialize((BaseActivity) outer.context, outer.appConfig.getSettings().getAppodealKey(), 128, new AppodealInitCallback());
            IronSource.init(outer.context, outer.appConfig.getSettings().getIronsourceKey(), IronSource.AD_UNIT.REWARDED_VIDEO);
            // The AdMob rewarded ad is preloaded only when the network setting is the literal
            // "Admob", case-sensitive, not a string resource as for the other networks.
            if (outer.appConfig.getSettings().getRewardedNetwork() != null && "Admob".equals(outer.appConfig.getSettings().getRewardedNetwork())) {
                viewHolder.loadRewardedAd();
            }
            if (outer.context.getString(R.string.appodeal).equals(outer.appConfig.getSettings().getRewardedNetwork())) {
                Appodeal.initialize((BaseActivity) outer.context, outer.appConfig.getSettings().getAppodealKey(), 128, new ApdInitCallback());
            }
            // Set last, so later binds skip this whole block until a detach resets it.
            outer.adsInitialized = true;
        }

        // The poster takes three quarters of the screen height
        Activity activity = (BaseActivity) outer.context;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A 2400 px tall display gives (int)(2400 × 0.75) = 1800 px, and the cast drops any
        // fraction.
        int height = (int) (metrics.heightPixels * 0.75);
        GridItemBinding v2 = viewHolder.binding;
        v2.posterImage.getLayoutParams().height = height;
        GridItemImageView posterImage = v2.posterImage;
        // requestLayout makes the new height take effect on a recycled view whose layout has
        // already run.
        posterImage.requestLayout();

        // Trailer mode 1 relabels the play button here. The Movie path sets the label again in
        // bindPlayButton, and the Streaming path overwrites it with its own text.
        int trailerMode = outer.appConfig.getSettings().getTrailerMode();
        TextView playButton = v2.actionButton;
        if (trailerMode == 1) {
            playButton.setText(outer.context.getString(R.string.play_trailer));
        }
        View infoButton = v2.footerTitle;
        // The title footer and its container get listeners of the same kind, so a tap on either
        // acts the same.
        infoButton.setOnClickListener(new app.ui.listeners.ActionClickListener(viewHolder, 1));
        View secondaryButton = v2.footerContainer;
        secondaryButton.setOnClickListener(new app.ui.listeners.ActionClickListener(viewHolder, 1));
        TextView myListText = v2.subtitleText;
        myListText.setOnClickListener(new com.appodeal.ads.adapters.iab.unified.m_2(viewHolder, 2));

        // A fresh resolver on every bind replaces the shared one. A play flow sets its callback on
        // whichever instance is current when it runs.
        outer.linkResolver = new QualityDialog(outer.context);
        if (outer.appConfig.getSettings().getResolverKey() != null && !ConfigChecks.isResolverDisabled(outer.appConfig)) {
            outer.appConfig.getSettings();
        }
        // baseUrl is a static field, so every QualityDialog instance shares this value.
        QualityDialog.baseUrl = AppConstants.mainBaseUrl;

        ImageView favoriteImage = v2.thumbnailIcon;
        View premiumBadge = v2.badgeContainer;
        View itemLayout = v2.overlayLayout;
        TextView labelText = v2.genreText;
        View customLayout = v2.progressContainer;
        TextView titleText = v2.titleText;
        // Holders are recycled, and the Streaming and Custom branches hide or show views. Every
        // bind therefore first restores the default visibility before the type branch changes it.
        playButton.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
        infoButton.setVisibility(View.VISIBLE);
        v2.infoContainer.setVisibility(View.VISIBLE);
        v2.durationText.setVisibility(View.GONE);
        v2.castText.setVisibility(View.GONE);

        // Types are matched as exact, case-sensitive strings. An item whose type matches none
        // keeps the default visibility and gets only the image and badge steps after the branches,
        // with no new click listeners.
        if ("Anime".equals(feature.getType())) {
            titleText.setText(feature.getTitle());
            float rating = feature.getVoteAverage();
            v2.ratingText.setText(String.valueOf(rating));
            try {
                // A date that cannot be parsed is logged and leaves the year text as it was, since
                // setYear throws before it sets the text.
                viewHolder.setYear(feature.getReleaseDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            customLayout.setVisibility(View.GONE);
            labelText.setText(feature.getLabel());
            // Premium 1 shows the badge; any other value hides it.
            if (feature.getPremium() == 1) {
                premiumBadge.setVisibility(View.VISIBLE);
            } else {
                premiumBadge.setVisibility(View.GONE);
            }
            itemLayout.setOnClickListener(new MediaDetailsClickListener(viewHolder, feature, 1));
            favoriteImage.setOnClickListener(new FavoriteToggleListener(viewHolder, feature));
            playButton.setOnClickListener(new FeaturedPlayListener(viewHolder, feature));
            // Anime rows always check the local anime table and have no online-favorite path. The
            // media id must be numeric text, or parseInt throws NumberFormatException.
            if (outer.myListRepository.animesDao.hasAnime(Integer.parseInt(String.valueOf(feature.getMediaId())))) {
                favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                myListText.setText(outer.context.getText(R.string.added_mylist));
            } else {
                favoriteImage.setImageResource(R.drawable.savefav);
                myListText.setText(outer.context.getText(R.string.add_to_my_list_player));
            }
        } else if ("Serie".equals(feature.getType())) {
            float rating = feature.getVoteAverage();
            v2.ratingText.setText(String.valueOf(rating));
            customLayout.setVisibility(View.GONE);
            // The server is asked only when online favorites are on and the login token has an
            // access token. getToken() itself is assumed non-null. Otherwise the local series
            // table decides the icon and the my-list text.
            if (outer.appConfig.getSettings().getFavoriteOnline() == 1 && outer.loginState.getToken().getAccessToken() != null) {
                com.applovin.impl.sdk.ad.k_2.b(outer.remoteRepository.apiService.isSerieFavorite(String.valueOf(feature.getMediaId())).subscribeOn(Schedulers.io())).subscribe(new FavoriteStateObserver(viewHolder));
            } else {
                if (outer.myListRepository.seriesDao.hasSerie(Integer.parseInt(String.valueOf(feature.getMediaId())))) {
                    favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    myListText.setText(outer.context.getText(R.string.added_mylist));
                } else {
                    favoriteImage.setImageResource(R.drawable.savefav);
                    myListText.setText(outer.context.getText(R.string.add_to_my_list_player));
                }
            }
            try {
                viewHolder.setYear(feature.getReleaseDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // For series this only wires the thumbnail icon's click; the play label stays as set
            // above.
            viewHolder.bindPlayButton(feature, "serie");
            playButton.setOnClickListener(new app.ui.listeners.FeaturedClickListener(1, viewHolder, feature));
            labelText.setText(feature.getLabel());
            titleText.setText(feature.getTitle());
            // Tapping the series row opens its details through the switch listener, while the play
            // button has its own featured listener.
            itemLayout.setOnClickListener(new app.ui.handlers.SwitchClickListener(2, viewHolder, feature));
            if (feature.getPremium() == 1) {
                premiumBadge.setVisibility(View.VISIBLE);
            } else {
                premiumBadge.setVisibility(View.GONE);
            }
        } else if ("Movie".equals(feature.getType())) {
            float rating = feature.getVoteAverage();
            v2.ratingText.setText(String.valueOf(rating));
            customLayout.setVisibility(View.GONE);
            // The movie favorite query runs on the io scheduler, and its result is observed on the
            // main thread, where FavoriteStatusObserver updates the row.
            if (outer.appConfig.getSettings().getFavoriteOnline() == 1 && outer.loginState.getToken().getAccessToken() != null) {
                outer.remoteRepository.apiService.isMovieFavorite(String.valueOf(feature.getMediaId()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteStatusObserver(viewHolder));
            } else {
                if (outer.myListRepository.moviesDao.hasMovie(Integer.parseInt(String.valueOf(feature.getMediaId())))) {
                    myListText.setText(outer.context.getText(R.string.added_mylist));
                    favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    myListText.setText(outer.context.getText(R.string.add_to_my_list_player));
                    favoriteImage.setImageResource(R.drawable.savefav);
                }
            }
            try {
                viewHolder.setYear(feature.getReleaseDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Wires the thumbnail click and chooses the play label: Resume when a resume entry
            // exists for this media, otherwise the default label.
            viewHolder.bindPlayButton(feature, "movie");
            if (feature.getPremium() == 1) {
                premiumBadge.setVisibility(View.VISIBLE);
            } else {
                premiumBadge.setVisibility(View.GONE);
            }
            labelText.setText(feature.getLabel());
            titleText.setText(feature.getTitle());
            // The movie row opens details, and the play button goes to MoviePlayClickListener.
            itemLayout.setOnClickListener(new app.ui.handlers.DetailNavigationClickListener(1, viewHolder, feature));
            playButton.setOnClickListener(new MoviePlayClickListener(0, viewHolder, feature));
        } else if ("Streaming".equals(feature.getType())) {
            // Streaming rows hide the info container and the secondary button and show the cast
            // text. The row and the play button both get a ClickActionListener of the same kind.
            customLayout.setVisibility(View.GONE);
            if (outer.appConfig.getSettings().getTrailerMode() == 1) {
                infoButton.setVisibility(View.GONE);
            }
            itemLayout.setOnClickListener(new ClickActionListener(0, viewHolder, feature));
            // For streaming items, premium shows the duration text. The premium badge is not
            // touched in this branch, so it keeps the visibility it had.
            if (feature.getPremium() == 1) {
                v2.durationText.setVisibility(View.VISIBLE);
            }
            // setMargins takes pixels, so this gives 100 px on each side whatever the screen
            // density. The check skips layouts without margin params.
            if (playButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) playButton.getLayoutParams()).setMargins(100, 0, 100, 0);
                playButton.requestLayout();
            }
            v2.infoContainer.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
            v2.castText.setVisibility(View.VISIBLE);
            // The streaming label replaces any trailer label set earlier in this bind.
            playButton.setText(R.string.watch_live_streaming);
            labelText.setText(feature.getLabel());
            titleText.setText(feature.getTitle());
            playButton.setOnClickListener(new ClickActionListener(0, viewHolder, feature));
        } else if ("Custom".equals(feature.getType())) {
            // Custom rows show the progress container and the label, with the play button, title
            // and secondary button hidden. The row click opens streaming options.
            customLayout.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            labelText.setText(feature.getLabel());
            itemLayout.setOnClickListener(new StreamingOptionsClickListener(1, viewHolder, feature));
        }

        // The poster is decoded as a bitmap, fitted inside the view, and shown over the app
        // background color until it loads. It is cached on disk in both original and transformed
        // form and faded in.
        GlideRequest cover = ((GlideRequest) ((GlideRequestManager) Glide.with(outer.context)).asBitmap().load(feature.getPosterPath())).fitCenter()
                .placeholder(R.color.app_background);
        DiskCacheStrategy diskCache = DiskCacheStrategy.ALL;
        cover.diskCacheStrategy(diskCache).transition(BitmapTransitionOptions.withCrossFade()).into(posterImage);
        // The backdrop is cropped to fill its view instead of being fitted, with the same caching
        // and fade.
        GlideRequest backdrop = ((GlideRequest) ((GlideRequestManager) Glide.with(outer.context)).asBitmap().load(feature.getBackdropPath())).centerCrop().diskCacheStrategy(diskCache).transition(BitmapTransitionOptions.withCrossFade());

        // Backdrop is sized to the screen width without the system bars
        Activity widthActivity = (BaseActivity) outer.context;
        int width;
        // From API 30 the width is the window bounds minus the left and right system-bar insets,
        // counted even while the bars are hidden: a 2400 px wide window with a 126 px side bar
        // gives 2274 px. Older releases use the display's full widthPixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = widthActivity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            width = windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics widthMetrics = new DisplayMetrics();
            widthActivity.getWindowManager().getDefaultDisplay().getMetrics(widthMetrics);
            width = widthMetrics.widthPixels;
        }

        // The height is read again from the default display's metrics, the same source the poster
        // height used above.
        Activity heightActivity = (BaseActivity) outer.context;
        DisplayMetrics metrics0 = new DisplayMetrics();
        heightActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics0);
        // Glide loads the backdrop at that width and the full display height, not at the view's
        // measured size.
        RequestBuilder request = (RequestBuilder) backdrop.override(width, metrics0.heightPixels);

        GridItemImageView featureImg0 = v2.backdropImage;
        request.into(featureImg0);

        // The backdrop is requested even when the flag hides it; only its visibility depends on
        // the flag.
        if (feature.getShowBackdrop() == 1) {
            featureImg0.setVisibility(View.VISIBLE);
        } else {
            featureImg0.setVisibility(View.GONE);
        }
        // A null badge hides the status text; an empty string still shows it, with no text.
        String badge = feature.getBadge();
        TextView badgeText = v2.statusText;
        if (badge != null) {
            badgeText.setVisibility(View.VISIBLE);
            badgeText.setText(feature.getBadge());
        } else {
            badgeText.setVisibility(View.GONE);
        }
    }

    /** The row holder as the runnables read it: the adapter under this$0. */
    public static class CustomViewHolder extends RecyclerView.ViewHolder {
        public final FeaturedAdapter this$0;

        public CustomViewHolder(FeaturedAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
        }
    }

    /**
     * Row holder that keeps the binding and the adapter, and carries the play flows that the row's
     * click listeners and stream pickers call.
     */
    public static final class ViewHolder extends CustomViewHolder {
        public static final int viewType = 0;

        /** A links callback of this holder; j_2 kind 3 reports its errors through viewHolder. */
        public abstract static class ErrorCallback implements QualityDialog.LinksCallback {
            public final ViewHolder viewHolder;

            public ErrorCallback(ViewHolder holder) {
                viewHolder = holder;
            }
        }

        /** The series links callback; StreamLaunchCallback reaches the row through holder. */
        public abstract class LaunchCallback implements QualityDialog.LinksCallback {
            public final ViewHolder holder = ViewHolder.this;
        }

        /** The movie links callback; ChoiceClickListener reaches the row through holder. */
        public abstract class SourcePicker implements QualityDialog.LinksCallback {
            public final ViewHolder holder = ViewHolder.this;
        }

        /** A links callback for a chosen episode source; r_2 kind 7 reports its errors through viewHolder. */
        public abstract static class MediaSourceCallback implements QualityDialog.LinksCallback {
            public final ViewHolder viewHolder;

            public MediaSourceCallback(ViewHolder viewHolder) {
                this.viewHolder = viewHolder;
            }
        }

        public final GridItemBinding binding;

        /** The adapter, under the names the listeners read it by. */
        public final FeaturedAdapter adapter;

        public final FeaturedAdapter outer;

        public final FeaturedAdapter host;

        /**
         * adapter, outer and host are all set to the same adapter, so any of them may be read.
         */
        public ViewHolder(FeaturedAdapter adapter, GridItemBinding binding) {
            super(adapter, binding.getRoot());
            this.adapter = adapter;
            this.outer = adapter;
            this.host = adapter;
            this.binding = binding;
        }

        public final FeaturedAdapter outer() {
            return outer;
        }

        /**
         * Starts the player for the first episode of the first season. Titles, ids and positions
         * come from that episode, and the HLS flag, start time, subtitle and HLS links come from
         * the chosen source; link is the url actually played. Needs at least one season and one
         * episode.
         */
        public static void startEpisodePlayer(ViewHolder holder, String link, EpisodeDetail episodeDetail, Media media, StreamSource source) {
            // tmdbID here is the season's id, and both episode-id strings come from the episode's
            // getId.
            String tmdbID = String.valueOf(media.getSeasons().get(0).getId());
            Integer certification = nv_2.b(media.getSeasons().get(0).getEpisodes().get(0));
            String titleName = media.getSeasons().get(0).getEpisodes().get(0).getName();
            String seasonTmdb = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String apiSeason = media.getSeasons().get(0).getSeasonNumber();
            String newApiNum = media.getSeasons().get(0).getSeasonNumber();
            String apiTmdb = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
            String poster = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
            // A vote average that is not numeric text throws NumberFormatException, and a null one
            // throws NullPointerException.
            float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            String stringBuilder = c2.q_2.d("S0", apiSeason, "E").append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
                    .append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
            String backdropPath = media.getBackdropPath();
            Integer startPosition = media.getSeasons().get(0).getEpisodes().get(0).getStartPosition();
            Integer endPosition = media.getSeasons().get(0).getEpisodes().get(0).getEndPosition();
            String historySeason = media.getSeasons().get(0).getSeasonNumber();
            String historySeasonNumber = media.getSeasons().get(0).getSeasonNumber();
            int sourceTypes = source.getHls();
            int startTimeStamp = source.getStartTime();
            String subtitleLinkData = source.getSubtitleLink();
            String hlsLinkData = source.getHlsLink();
            String id = media.getId();
            Integer premium = media.getPremium();
            String externalId = media.getExternalId();
            // Unboxing the episode's positions throws when either one is null.
            int startValue = startPosition;
            int endValue = endPosition;
            FeaturedAdapter adapter = holder.outer();
            // Request type is "1", and genreName is whatever the adapter last stored, since this
            // method runs no genre loop. The request is kept on the adapter before it goes into
            // the intent.
            adapter.playbackData = PlaybackRequestFactory.create(id, null, null, "1", stringBuilder, link, poster, null, certification, apiSeason, apiTmdb, tmdbID, titleName, newApiNum, null, seasonTmdb, premium, sourceTypes,
                    externalId, backdropPath, startValue, endValue, adapter.genreName, media.getName(), rating, subtitleLinkData, hlsLinkData, startTimeStamp);
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.playbackData);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
            // History is recorded after the player activity is started, with the season number
            // passed for both season arguments.
            HistoryRecorder.recordEpisodeHistory(episodeDetail, media, adapter.profileSource, adapter.myListRepository, adapter.genreName, historySeason, tmdbID, historySeasonNumber, "1", adapter.session, adapter.appConfig);
        }

        /** startEpisodePlayer, as the stream pickers call it. */
        public static void startPlayer(ViewHolder holder, String link, EpisodeDetail episodeDetail, Media media, StreamSource source) {
            startEpisodePlayer(holder, link, episodeDetail, media, source);
        }

        /** startMoviePlayer, as the server pickers call it. */
        public static void playMovie(ViewHolder holder, Media media, String link, String label, int index) {
            startMoviePlayer(holder, media, link, label, index);
        }

        /**
         * Plays the video at index with the given link and quality label. The HLS flag, subtitle,
         * HLS link and start time come from that video, and the request type is "0". The media's
         * start and end positions are unboxed, so a null one throws.
         */
        public static void startMoviePlayer(ViewHolder holder, Media media, String link, String label, int index) {
            FeaturedAdapter adapter = holder.outer();
            // Leaves genreName at the last genre. For media with no genres it keeps the previous
            // value.
            for (Genre genre : media.getGenres()) {
                adapter.genreName = genre.getName();
            }
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key",
                    PlaybackRequestFactory.create(media.getId(), null, label, "0", media.getTitle(), link, media.getPosterPath(), null, null, null, null, null, null,
                    null, null, null, Integer.valueOf(media.getPremium()), media.getVideos().get(index).getHls(), media.getExternalId(),
                    media.getBackdropPath(), media.getStartPosition().intValue(), media.getEndPosition().intValue(), adapter.genreName, null, media.getVoteAverage(),
                    media.getVideos().get(index).getSubtitleLink(), media.getVideos().get(index).getHlsLink(),
                    media.getVideos().get(index).getStartTime()));
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
            // History is recorded only after the player activity has been started.
            HistoryRecorder.recordGenreHistory(media, adapter.profileSource, adapter.myListRepository, adapter.genreName, adapter.session, adapter.appConfig);
        }

        public final void showSubscribeDialog(Media media) {
            showSubscribeDialog(this, media);
        }

        /**
         * Shows the full-window subscribe dialog, which offers a rewarded ad, a go-pro link and a
         * close button, each bound to this holder and dialog.
         */
        public static void showSubscribeDialog(ViewHolder holder, Media media) {
            FeaturedAdapter adapter = holder.outer();
            // Stop the slider auto scroll while the dialog is open
            if (adapter.appConfig.getSettings().getAutoScroll() == 1) {
                FeaturedAdapterCallback callback = adapter.interstitialHelper;
                if (callback != null) {
                    // The callback is cast to HomeFragment2, so any other implementation throws
                    // ClassCastException here.
                    HomeFragment2 fragment = (HomeFragment2) callback;
                    fragment.autoScrollHandler.removeCallbacks(fragment.autoScrollRunnable);
                }
            }
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = ix_2.b(c4.e_2.c(dialog, 1, R.layout.dialog_subscribe, false), 0);
            DialogUtils.copyAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and
            // anchors to the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // The watch-ads button gets the media and the dialog, so the rewarded flow can close
            // the dialog and play afterwards.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardDialogClickListener(holder, media, dialog, 0));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new ClickDispatcher(1, holder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.PlaybackClickListener(1, holder, dialog));
            dialog.show();
            // The attributes are applied after show() so they take effect on the window that is
            // now shown.
            dialog.getWindow().setAttributes(params);
        }

        public final void loadRewardedAd() {
            FeaturedAdapter adapter = outer;
            // While a load is pending the field is still null, so another call here starts a
            // second load.
            if (adapter.rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(adapter.context, adapter.appConfig.getSettings().getAdmobRewardedUnitId(), adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        outer().rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // The loaded ad is stored on the adapter and stays there until a detach or
                        // a failed load clears it.
                        outer().rewardedAd = ad;
                    }
                });
            }
        }

        /**
         * Shows only the year of a yyyy-MM-dd date: "2021-07-15" becomes "2021". parse reads from
         * the start of the text, so "2021-07-15T10:00" also gives "2021". Text that does not start
         * with a date throws ParseException before the view changes. Both formats use the default
         * locale.
         */
        public final void setYear(String date_str) throws ParseException {
            if (date_str != null && !date_str.trim().isEmpty()) {
                SimpleDateFormat old_f = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat new_f = new SimpleDateFormat("yyyy"); // Only show the year
                Date date = old_f.parse(date_str);
                binding.yearText.setText(new_f.format(date));
            } else {
                // Null or blank input clears the year instead of leaving a recycled row's old
                // year.
                binding.yearText.setText("");
            }
        }

        /**
         * For "movie" it wires the thumbnail click and picks the play label. For "serie" it wires
         * only the thumbnail click, and any other value does nothing.
         */
        public final void bindPlayButton(Featured media, String navigate) {
            if (navigate.equals("movie")) {
                binding.thumbnailIcon.setOnClickListener(new ExternalLinkClickListener(0, this, media));
                FeaturedAdapter adapter = outer;
                int trailerMode = adapter.appConfig.getSettings().getTrailerMode();
                TextView playButton = binding.actionButton;
                // In trailer mode the label is always the trailer text, and no resume lookup runs.
                if (trailerMode == 1) {
                    playButton.setText(R.string.play_trailer);
                } else {
                    // The adapter's main_account flag picks the profile id or the user id. The
                    // repository's own preferences, read for the same key, pick which resume query
                    // runs.
                    boolean mainAcc = adapter.preferences.getBoolean("main_account", false);
                    ContentRepository repository = adapter.myListRepository;
                    int mediaId = Integer.parseInt(String.valueOf(media.getMediaId()));
                    ProfileManager profiles = adapter.profileSource;
                    // getProfile() or getUser() must return an object; only its id may be null.
                    Integer profileId = mainAcc ? profiles.getProfile().getId() : profiles.getUser().getId();
                    boolean repositoryMainAcc = repository.preferences.getBoolean("main_account", false);
                    ResumeDao resumeDao = repository.resumeDao;
                    // With no user or profile id (signed out, or no profile picked) there is no resume: the button plays
                    if (profileId != null && (repositoryMainAcc ? resumeDao.hasResumeForProfile(mediaId, profileId) : resumeDao.hasResumeForUser(mediaId, profileId))) {
                        playButton.setText(R.string.resume);
                    } else {
                        playButton.setText(R.string.lecture);
                    }
                }
            } else if (navigate.equals("serie")) {
                binding.thumbnailIcon.setOnClickListener(new SerieFavoriteClickListener(0, this, media));
            }
        }

        /**
         * Movie play flow. With server selection on, it lists every video in a picker whose clicks
         * go to MediaItemClickListener. Otherwise it plays the first video by embed, link
         * resolution or direct link. Needs at least one video.
         */
        @SuppressLint("StaticFieldLeak")
        public final void playMediaEpisode(Media media) {
            FeaturedAdapter adapter = outer;
            int serverSelection = adapter.appConfig.getSettings().getServerSelection();
            int index = 0;
            if (serverSelection == 1) {
                int size = media.getVideos().size();
                String[] categories = new String[size];
                // With language display on, a label reads the server plus " - " plus the language,
                // for example "Server1 - EN"; otherwise it is just the server name.
                for (int i = 0; i < media.getVideos().size(); i++) {
                    categories[i] = String.valueOf(media.getVideos().get(i).getServer());
                    if (adapter.appConfig.getSettings().getShowServerLanguage() == 1) {
                        categories[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
                    } else {
                        categories[i] = media.getVideos().get(i).getServer();
                    }
                }
                // The picker dialog is built from the custom_dialog layout, and its list shows one
                // entry per label.
                Dialog dialog = new Dialog(adapter.context);
                RecyclerView recyclerView = (RecyclerView) et_2.c(0,
                        com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog, false), dialog, R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                ArrayList list = new ArrayList<>(size);
                String category;
                for (; index < size; index = a2.a_2.c(category, list, category, index, 1)) {
                    category = categories[index];
                }
                List categoryList = Collections.unmodifiableList(list);
                BottomSheetPicker picker = new BottomSheetPicker(categoryList);
                recyclerView.setAdapter(picker);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog, 1));
                picker.clickListener = new MediaItemClickListener(this, media);
                dialog.show();
            } else {
                // The first video's non-empty header and user agent are copied into the static
                // AppConstants fields used app-wide. Empty or null values leave the earlier ones
                // in place.
                if (media.getVideos().get(0).getHeader() != null && !media.getVideos().get(0).getHeader().isEmpty()) {
                    AppConstants.header = media.getVideos().get(0).getHeader();
                }
                if (media.getVideos().get(0).getUserAgent() != null && !media.getVideos().get(0).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getVideos().get(0).getUserAgent();
                }
                // Embed links open in EmbedActivity, and links with supportedHosts 1 go through
                // playWithQuality to be resolved first. Any other link plays as stored through
                // playLink at position 0.
                if (media.getVideos().get(0).getEmbed() == 1) {
                    Intent mpIntent = new Intent(adapter.context, EmbedActivity.class);
                    mpIntent.putExtra("link", media.getVideos().get(0).getLink());
                    adapter.context.startActivity(mpIntent);
                } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                    playWithQuality(media, 0, media.getVideos().get(0));
                } else {
                    playLink(media, 0, media.getVideos().get(0).getLink());
                }
            }
        }

        /**
         * Anime play flow for the first episode of the first season. With server selection on, it
         * lists that episode's sources in a picker handled by ServerSelectListener; otherwise it
         * uses the first source directly. Needs at least one season, episode and source.
         */
        public final void playAnimeMedia(final Media media) {
            FeaturedAdapter adapter = outer;
            int serverSelection = adapter.appConfig.getSettings().getServerSelection();
            int index = 0;
            if (serverSelection == 1) {
                int size = media.getSeasons().get(0).getEpisodes().get(0).getSources().size();
                String[] categories = new String[size];
                for (int i = 0; i < media.getSeasons().get(0).getEpisodes().get(0).getSources().size(); i++) {
                    if (adapter.appConfig.getSettings().getShowServerLanguage() == 1) {
                        categories[i] = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getServer() + " - "
                                + media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getLang();
                    } else {
                        categories[i] = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getServer());
                    }
                }
                Dialog dialog = new Dialog(adapter.context);
                RecyclerView recyclerView = (RecyclerView) et_2.c(0,
                        com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog, false), dialog, R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                ArrayList list = new ArrayList<>(size);
                String category;
                for (; index < size; index = a2.a_2.c(category, list, category, index, 1)) {
                    category = categories[index];
                }
                List categoryList = Collections.unmodifiableList(list);
                BottomSheetPicker picker = new BottomSheetPicker(categoryList);
                recyclerView.setAdapter(picker);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                picker.clickListener = new ServerSelectListener(this, media);
                dialog.show();
            } else {
                // Every value the player needs is read up front into finals, so the resolver
                // callback below can build the request later. In this flow the episode ids come
                // from getTmdbId.
                final String tmdbID = String.valueOf(media.getSeasons().get(0).getId());
                final Integer certification = nv_2.b(media.getSeasons().get(0).getEpisodes().get(0));
                final String titleName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                final String seasonTmdb = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                final String apiSeason = media.getSeasons().get(0).getSeasonNumber();
                final String newApiNum = media.getSeasons().get(0).getSeasonNumber();
                final String apiTmdb = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
                final String poster = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                final String linkType = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getServer();
                final String stringBuilder = c2.q_2.d("S0", apiSeason, "E").append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
                        .append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                final String watchTitle = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getLink();
                // In the anime flow the backdrop slot holds the media's poster path.
                final String backdropPath = media.getPosterPath();
                final Integer startPosition = media.getSeasons().get(0).getEpisodes().get(0).getStartPosition();
                final Integer endPosition = media.getSeasons().get(0).getEpisodes().get(0).getEndPosition();
                final int sourceTypes = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getHls();
                final float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                final int startTimeStamp = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getStartTime();
                final String subtitleLinkData = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSubtitleLink();
                final String hlsLinkData = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getHlsLink();
                // genreName ends as the last genre's name and is read later, when the request is
                // built.
                for (Genre genre : media.getGenres()) {
                    adapter.genreName = genre.getName();
                }
                // Same three-way choice as for movies: embed, resolve through the shared resolver,
                // or play the stored link.
                if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getEmbed() == 1) {
                    Intent mpIntent = new Intent(adapter.context, EmbedActivity.class);
                    mpIntent.putExtra("link", watchTitle);
                    adapter.context.startActivity(mpIntent);
                } else if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSupportedHosts() == 1) {
                    // The dialog cannot be closed by back or by an outside tap, so the Cancel
                    // button below is the only way to close it before a result arrives.
                    ProgressDialog loadingDialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
                    (adapter.progressDialog = loadingDialog).setCancelable(false);
                    // The callback is attached before resolve() runs, so no result can arrive
                    // while the resolver still holds another flow's callback.
                    adapter.linkResolver.callback = new ErrorCallback(ViewHolder.this) {
                        @Override
                        public void onLinksLoaded(ArrayList<StreamItem> linkList, boolean checkRewarded) {
                            // The isShowing check below uses this flow's own dialog, while the
                            // dismiss goes through the adapter field, which holds the dialog of
                            // the latest flow.
                            ViewHolder holder = ViewHolder.this;
                            // A result that arrives after Cancel closed the dialog is dropped.
                            if (!loadingDialog.isShowing()) {
                                return;
                            }
                            // dismiss can throw IllegalArgumentException when the dialog's window
                            // is no longer attached. That is ignored, so the result is still
                            // handled.
                            try {
                                Dialog pDialog = holder.outer().progressDialog;
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                            } catch (IllegalArgumentException ignored) {
                            }
                            int qualityIndex = 0;
                            // When checkRewarded is true, the resolved qualities are listed for
                            // the user, and PlayerLaunchCallback receives the choice; a null list
                            // only shows a toast. When it is false, the first resolved link plays
                            // at once.
                            if (checkRewarded) {
                                if (linkList != null) {
                                    int qualityCount = linkList.size();
                                    String[] qualities = new String[qualityCount];
                                    for (int i = 0; i < linkList.size(); i++) {
                                        qualities[i] = linkList.get(i).quality;
                                    }
                                    Dialog dialog = new Dialog(holder.outer().context);
                                    RecyclerView rv = (RecyclerView) et_2.c(0,
                                            com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog_quality, false),
                                            dialog, R.id.recyclerView);
                                    rv.setLayoutManager(new LinearLayoutManager(holder.outer().context));
                                    ArrayList qualityList = new ArrayList<>(qualityCount);
                                    String quality;
                                    for (; qualityIndex < qualityCount; qualityIndex = a2.a_2.c(quality, qualityList, quality, qualityIndex, 1)) {
                                        quality = qualities[qualityIndex];
                                    }
                                    List categoryList = Collections.unmodifiableList(qualityList);
                                    QualityAdapter qualityAdapter = new QualityAdapter(categoryList);
                                    rv.setAdapter(qualityAdapter);
                                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog, 0));
                                    // PlayerLaunchCallback gets this callback, the full list and
                                    // every precomputed field, so the chosen quality plays with
                                    // the same request values.
                                    qualityAdapter.itemClickCallback = new PlayerLaunchCallback(this, media, linkType, stringBuilder, linkList, poster,
                                            certification, apiSeason, apiTmdb, tmdbID, titleName, newApiNum, seasonTmdb,
                                            sourceTypes, backdropPath, startPosition, endPosition, rating);
                                    dialog.show();
                                } else {
                                    Toast.makeText(holder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                FeaturedAdapter player = holder.outer();
                                String id = media.getId();
                                // The direct path plays linkList.get(0), so an empty or null list
                                // throws here.
                                String sourcesLink = linkList.get(0).url;
                                Integer premium = media.getPremium();
                                int startValue = startPosition;
                                int endValue = endPosition;
                                String genre = player.genreName;
                                String name = media.getName();
                                String subtitleLink = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSubtitleLink();
                                String hlsLink = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getHlsLink();
                                int startTime = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getStartTime();
                                // Request type is "anime" and no external id is passed. The
                                // subtitle, HLS link and start time come from the first source,
                                // and no ad step runs.
                                player.playbackData = PlaybackRequestFactory.create(id, null, linkType, "anime", stringBuilder, sourcesLink, poster, null, certification,
                                        apiSeason, apiTmdb, tmdbID, titleName, newApiNum, null, seasonTmdb, premium, sourceTypes, null,
                                        backdropPath, startValue, endValue, genre, name, rating, subtitleLink, hlsLink, startTime);
                                Intent mpIntent = new Intent(player.context, EasyPlexMainPlayer.class);
                                mpIntent.putExtra("easyplex_media_key", player.playbackData);
                                mpIntent.putExtra("movie", media);
                                player.context.startActivity(mpIntent);
                            }
                        }

                        @Override
                        public void onError() {
                            // Posting to the main looper runs the error handling on the UI thread,
                            // whatever thread reported the error.
                            new Handler(Looper.getMainLooper()).post(new com.amazon.device.ads.j_2(this, 3));
                        }
                    };
                    adapter.progressDialog.setMessage("يرجى الإنتظار....");
                    // Cancel only dismisses the dialog and does not touch the resolver. A result
                    // that arrives later meets the isShowing check.
                    adapter.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Dialog pDialog = outer.progressDialog;
                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                        }
                    });
                    // show() comes before resolve() because a result that finds the dialog not
                    // showing is dropped.
                    adapter.progressDialog.show();
                    adapter.linkResolver.resolve(watchTitle);
                } else {
                    // Links with supportedHosts other than 1 play as stored, with the same anime
                    // request fields and no ad step.
                    adapter.playbackData = PlaybackRequestFactory.create(media.getId(), null, linkType, "anime", stringBuilder, watchTitle, poster, null, certification,
                            apiSeason, apiTmdb, tmdbID, titleName, newApiNum, null, seasonTmdb, media.getPremium(), sourceTypes, null,
                            backdropPath, startPosition, endPosition, adapter.genreName, media.getName(), rating, subtitleLinkData, hlsLinkData, startTimeStamp);
                    Intent mpIntent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                    mpIntent.putExtra("easyplex_media_key", adapter.playbackData);
                    mpIntent.putExtra("movie", media);
                    adapter.context.startActivity(mpIntent);
                }
            }
        }

        /**
         * Series play flow for the first episode of the first season. With server selection on,
         * its sources go to a picker handled by PlaybackItemSelectListener. Otherwise the first
         * source is played by embed, resolution or directly, and the ad path depends on the
         * player-ads setting and the profile check. Needs at least one season, episode and source.
         */
        public final void playSeriesMedia(final Media media) {
            FeaturedAdapter adapter = outer;
            int serverSelection = adapter.appConfig.getSettings().getServerSelection();
            int index = 0;
            if (serverSelection == 1) {
                int size = media.getSeasons().get(0).getEpisodes().get(0).getSources().size();
                String[] categories = new String[size];
                for (int i = 0; i < media.getSeasons().get(0).getEpisodes().get(0).getSources().size(); i++) {
                    if (adapter.appConfig.getSettings().getShowServerLanguage() == 1) {
                        categories[i] = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getServer() + " - "
                                + media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getLang();
                    } else {
                        categories[i] = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getSources().get(i).getServer());
                    }
                }
                Dialog dialog = new Dialog(adapter.context);
                RecyclerView rv = (RecyclerView) et_2.c(0,
                        com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog, false), dialog, R.id.recyclerView);
                rv.setLayoutManager(new LinearLayoutManager(adapter.context));
                ArrayList list = new ArrayList<>(size);
                String category;
                for (; index < size; index = a2.a_2.c(category, list, category, index, 1)) {
                    category = categories[index];
                }
                List categoryList = Collections.unmodifiableList(list);
                BottomSheetPicker picker = new BottomSheetPicker(categoryList);
                rv.setAdapter(picker);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog, 2));
                picker.clickListener = new PlaybackItemSelectListener(this, media);
                dialog.show();
            } else {
                // The first source's non-empty header and user agent replace the static
                // AppConstants values before any playback starts.
                if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getHeader() != null
                        && !media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getHeader().isEmpty()) {
                    AppConstants.header = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getHeader();
                }
                if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getUserAgent() != null
                        && !media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getUserAgent();
                }
                // The episode ids here come from getId, as in startEpisodePlayer, not from
                // getTmdbId as in the anime flow.
                final String tmdbID = String.valueOf(media.getSeasons().get(0).getId());
                final Integer certification = nv_2.b(media.getSeasons().get(0).getEpisodes().get(0));
                final String titleName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                final String seasonTmdb = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                final String apiSeason = media.getSeasons().get(0).getSeasonNumber();
                final String newApiNum = media.getSeasons().get(0).getSeasonNumber();
                final String apiTmdb = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                final String poster = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                final float rating = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                final String linkType = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getServer();
                final String stringBuilder = c2.q_2.d("S0", apiSeason, "E").append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber())
                        .append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                final String watchTitle = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getLink();
                // Unlike the anime flow, the backdrop slot gets the media's backdrop path.
                final String backdropPath = media.getBackdropPath();
                final Integer startPosition = media.getSeasons().get(0).getEpisodes().get(0).getStartPosition();
                final Integer endPosition = media.getSeasons().get(0).getEpisodes().get(0).getEndPosition();
                final int sourceTypes = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getHls();
                final int startTimeStamp = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getStartTime();
                final String subtitleLinkData = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSubtitleLink();
                final String hlsLinkData = media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getHlsLink();
                for (Genre genre : media.getGenres()) {
                    adapter.genreName = genre.getName();
                }
                if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getEmbed() == 1) {
                    Intent mpIntent = new Intent(adapter.context, EmbedActivity.class);
                    mpIntent.putExtra("link", watchTitle);
                    adapter.context.startActivity(mpIntent);
                } else if (media.getSeasons().get(0).getEpisodes().get(0).getSources().get(0).getSupportedHosts() == 1) {
                    ProgressDialog loadingDialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
                    (adapter.progressDialog = loadingDialog).setCancelable(false);
                    // LaunchCallback exposes this holder as holder for the StreamLaunchCallback
                    // created below.
                    adapter.linkResolver.callback = new LaunchCallback() {
                        @Override
                        public void onLinksLoaded(ArrayList<StreamItem> linkList, boolean checkRewarded) {
                            ViewHolder holder = ViewHolder.this;
                            // A result that arrives after Cancel closed the dialog is dropped.
                            if (!loadingDialog.isShowing()) {
                                return;
                            }
                            // Same dismiss guard as in the anime flow: an IllegalArgumentException
                            // from a detached window is ignored.
                            try {
                                Dialog pDialog = holder.outer().progressDialog;
                                if (pDialog != null) {
                                    pDialog.dismiss();
                                }
                            } catch (IllegalArgumentException ignored) {
                            }
                            int qualityIndex = 0;
                            if (checkRewarded) {
                                if (linkList != null) {
                                    int qualityCount = linkList.size();
                                    String[] qualities = new String[qualityCount];
                                    for (int i = 0; i < linkList.size(); i++) {
                                        qualities[i] = linkList.get(i).quality;
                                    }
                                    Dialog dialog = new Dialog(holder.outer().context);
                                    RecyclerView rv = (RecyclerView) et_2.c(0,
                                            com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog_quality, false),
                                            dialog, R.id.recyclerView);
                                    rv.setLayoutManager(new LinearLayoutManager(holder.outer().context));
                                    ArrayList qualityList = new ArrayList<>(qualityCount);
                                    String quality;
                                    for (; qualityIndex < qualityCount; qualityIndex = a2.a_2.c(quality, qualityList, quality, qualityIndex, 1)) {
                                        quality = qualities[qualityIndex];
                                    }
                                    List categoryList = Collections.unmodifiableList(qualityList);
                                    QualityAdapter qualityAdapter = new QualityAdapter(categoryList);
                                    rv.setAdapter(qualityAdapter);
                                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog, 2));
                                    // The picked quality goes to StreamLaunchCallback, which gets
                                    // every field needed for the request, including the first
                                    // source's subtitle, HLS link and start time.
                                    qualityAdapter.itemClickCallback = new StreamLaunchCallback(this, linkList, media, linkType, stringBuilder, poster,
                                            certification, apiSeason, apiTmdb, tmdbID, titleName, newApiNum, seasonTmdb,
                                            sourceTypes, backdropPath, startPosition, endPosition, rating, subtitleLinkData, hlsLinkData, startTimeStamp);
                                    dialog.show();
                                } else {
                                    Toast.makeText(holder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Ads are shown unless disabled in the settings or the user is premium
                                FeaturedAdapter player = holder.outer();
                                if ((holder.outer().appConfig.getSettings().getPlayerAdsMode() == 0) & (tt_2.c(player.profileSource) != 1)) {
                                    // Both the ad path and the direct path use linkList.get(0), so
                                    // an empty list throws.
                                    String sourcesLink = linkList.get(0).url;
                                    EpisodeDetail episodeDetail = media.getSeasons().get(0).getEpisodes().get(0);
                                    AppUtils.playEpisodeWithAds(player.context, sourcesLink, episodeDetail);
                                } else {
                                    String id = media.getId();
                                    String sourcesLink = linkList.get(0).url;
                                    Integer premium = media.getPremium();
                                    String externalId = media.getExternalId();
                                    int startValue = startPosition;
                                    int endValue = endPosition;
                                    String genre = player.genreName;
                                    String name = media.getName();
                                    // Request type is "1" and the media's external id is passed,
                                    // as in startEpisodePlayer; no history is recorded on this
                                    // path.
                                    player.playbackData = PlaybackRequestFactory.create(id, null, linkType, "1", stringBuilder, sourcesLink, poster, null, certification,
                                            apiSeason, apiTmdb, tmdbID, titleName, newApiNum, null, seasonTmdb, premium, sourceTypes, externalId,
                                            backdropPath, startValue, endValue, genre, name, rating, subtitleLinkData, hlsLinkData, startTimeStamp);
                                    Intent mpIntent = new Intent(player.context, EasyPlexMainPlayer.class);
                                    mpIntent.putExtra("easyplex_media_key", player.playbackData);
                                    mpIntent.putExtra("movie", media);
                                    player.context.startActivity(mpIntent);
                                }
                            }
                        }

                        @Override
                        public void onError() {
                            // The error handling is posted to the main looper, so it runs on the
                            // UI thread.
                            new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.w0_2(ViewHolder.this, 5));
                        }
                    };
                    adapter.progressDialog.setMessage("يرجى الإنتظار....");
                    adapter.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Dialog pDialog = outer.progressDialog;
                            if (pDialog != null) {
                                pDialog.dismiss();
                            }
                        }
                    });
                    adapter.progressDialog.show();
                    // resolve() starts only after the callback, message, Cancel button and show()
                    // are in place.
                    adapter.linkResolver.resolve(watchTitle);
                } else {
                    // The same ad choice applies to links played without resolution: the ad path
                    // gets the stored link and the first episode.
                    if ((adapter.appConfig.getSettings().getPlayerAdsMode() == 0) & (tt_2.c(adapter.profileSource) != 1)) {
                        AppUtils.playEpisodeWithAds(adapter.context, watchTitle, media.getSeasons().get(0).getEpisodes().get(0));
                    } else {
                        adapter.playbackData = PlaybackRequestFactory.create(media.getId(), null, linkType, "1", stringBuilder, watchTitle, poster, null, certification,
                                apiSeason, apiTmdb, tmdbID, titleName, newApiNum, null, seasonTmdb, media.getPremium(), sourceTypes,
                                media.getExternalId(), backdropPath, startPosition, endPosition, adapter.genreName, media.getName(), rating, subtitleLinkData, hlsLinkData, startTimeStamp);
                        Intent mpIntent = new Intent(adapter.context, EasyPlexMainPlayer.class);
                        mpIntent.putExtra("easyplex_media_key", adapter.playbackData);
                        mpIntent.putExtra("movie", media);
                        adapter.context.startActivity(mpIntent);
                    }
                }
            }
        }

        /**
         * Movie play flow for the row's play button. With multi links on, server selection either
         * lists all videos in a picker or plays the first video; with multi links off, the media's
         * own link is used. Embed links open EmbedActivity, and other links go to the ad player or
         * the plain player. No link resolution happens here.
         */
        public final void playMedia(Media media) {
            FeaturedAdapter adapter = outer;
            for (Genre genre : media.getGenres()) {
                adapter.genreName = genre.getName();
            }
            int multiLinks = adapter.appConfig.getSettings().getEnableMultiLinks();
            int index = 0;
            if (multiLinks == 1) {
                // Server selection matters only when multi links are on; otherwise the media-level
                // link is used.
                if (adapter.appConfig.getSettings().getServerSelection() == 1) {
                    int size = media.getVideos().size();
                    String[] categories = new String[size];
                    for (int i = 0; i < media.getVideos().size(); i++) {
                        if (adapter.appConfig.getSettings().getShowServerLanguage() == 1) {
                            categories[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
                        } else {
                            categories[i] = media.getVideos().get(i).getServer();
                        }
                    }
                    Dialog dialog = new Dialog(adapter.context);
                    RecyclerView rv = (RecyclerView) et_2.c(0,
                            com.applovin.adview.b_2.d(dialog, R.layout.custom_dialog, false), dialog,
                            R.id.recyclerView);
                    rv.setLayoutManager(new LinearLayoutManager(adapter.context));
                    ArrayList list = new ArrayList<>(size);
                    String category;
                    for (; index < size; index = a2.a_2.c(category, list, category, index, 1)) {
                        category = categories[index];
                    }
                    List categoryList = Collections.unmodifiableList(list);
                    BottomSheetPicker picker = new BottomSheetPicker(categoryList);
                    rv.setAdapter(picker);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog, 0));
                    // The same picker listener kind as in playMediaEpisode handles the chosen
                    // server.
                    picker.clickListener = new MediaItemClickListener(this, media);
                    dialog.show();
                } else {
                    // Same AppConstants header and user-agent copy as in playMediaEpisode, taken
                    // from the first video.
                    if (media.getVideos().get(0).getHeader() != null && !media.getVideos().get(0).getHeader().isEmpty()) {
                        AppConstants.header = media.getVideos().get(0).getHeader();
                    }
                    if (media.getVideos().get(0).getUserAgent() != null && !media.getVideos().get(0).getUserAgent().isEmpty()) {
                        AppConstants.userAgent = media.getVideos().get(0).getUserAgent();
                    }
                    if (media.getVideos().get(0).getEmbed() == 1) {
                        openEmbed(media.getVideos().get(0).getLink());
                    } else if ((adapter.appConfig.getSettings().getPlayerAdsMode() == 0) & (tt_2.c(adapter.profileSource) != 1)) {
                        String link = media.getVideos().get(0).getLink();
                        StreamLink streamLink = media.getVideos().get(0);
                        AppUtils.playMovieWithAds(adapter.context, media, link, streamLink);
                    } else {
                        AppUtils.openMoviePlayer(adapter.context, media, media.getVideos().get(0).getLink(), media.getVideos().get(0));
                    }
                }
            } else if (media.getEmbed() == 1) {
                // With multi links off, only the media-level embed flag and link are read, and the
                // videos list is not touched.
                openEmbed(media.getLink());
            } else {
                // The negated ad test sends every other case to the plain player and returns
                // early. The ad player then gets the media link with a null stream link, since no
                // video was chosen.
                if (!((adapter.appConfig.getSettings().getPlayerAdsMode() == 0) & (tt_2.c(adapter.profileSource) != 1))) {
                    AppUtils.openMoviePlayer(adapter.context, media, media.getLink(), null);
                    return;
                }
                String link = media.getLink();
                AppUtils.playMovieWithAds(adapter.context, media, link, null);
            }
        }

        /**
         * Starts the player for video pos with link, which may be that video's stored link or one
         * resolved from it. The server, HLS flag, subtitle, HLS link and start time come from
         * video pos, and the request type is "0". Start and end positions are unboxed, so a null
         * one throws.
         */
        public final void playLink(Media media, int pos, String link) {
            FeaturedAdapter adapter = outer;
            for (Genre genre : media.getGenres()) {
                adapter.genreName = genre.getName();
            }
            Intent mpIntent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            mpIntent.putExtra("easyplex_media_key",
                    PlaybackRequestFactory.create(media.getId(), null, media.getVideos().get(pos).getServer(), "0", media.getTitle(), link, media.getPosterPath(),
                    null, null, null, null, null, null, null, null, null, Integer.valueOf(media.getPremium()),
                    media.getVideos().get(pos).getHls(), media.getExternalId(), media.getBackdropPath(), media.getStartPosition().intValue(),
                    media.getEndPosition().intValue(), adapter.genreName, null, media.getVoteAverage(), media.getVideos().get(pos).getSubtitleLink(),
                    media.getVideos().get(pos).getHlsLink(), media.getVideos().get(pos).getStartTime()));
            mpIntent.putExtra("movie", media);
            adapter.context.startActivity(mpIntent);
            // History is recorded after the player activity starts, using the genre name set by
            // the loop above.
            HistoryRecorder.recordGenreHistory(media, adapter.profileSource, adapter.myListRepository, adapter.genreName, adapter.session, adapter.appConfig);
        }

        public final void openEmbed(String link) {
            FeaturedAdapter adapter = outer;
            Intent mpIntent = new Intent(adapter.context, EmbedActivity.class);
            mpIntent.putExtra("link", link);
            adapter.context.startActivity(mpIntent);
        }

        /**
         * Resolves video pos through the shared resolver behind a progress dialog. A checkRewarded
         * result lists the qualities for ChoiceClickListener. Otherwise the first resolved url
         * plays, through the ad player when player ads are mode 0 and the profile check is not 1,
         * or else through startMoviePlayer.
         */
        public final void playWithQuality(final Media items, final int pos, final StreamLink link) {
            FeaturedAdapter adapter = outer;
            ProgressDialog dialog = new ProgressDialog(adapter.context, R.style.AlertDialogStyle2);
            adapter.progressDialog = dialog;
            // The dialog is not cancelable, so only its Cancel button closes it before a result
            // arrives.
            dialog.setCancelable(false);
            adapter.linkResolver.callback = new SourcePicker() {
                @Override
                public void onLinksLoaded(ArrayList<StreamItem> linkList, boolean checkRewarded) {
                    ViewHolder holder = ViewHolder.this;
                    // A result that arrives after Cancel closed the dialog is dropped.
                    if (!dialog.isShowing()) {
                        return;
                    }
                    // An IllegalArgumentException from dismissing a detached dialog is ignored, so
                    // the result is still handled.
                    try {
                        Dialog pDialog = holder.outer().progressDialog;
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                    int qualityIndex = 0;
                    if (checkRewarded) {
                        if (linkList != null) {
                            int qualityCount = linkList.size();
                            String[] categories = new String[qualityCount];
                            for (int i = 0; i < linkList.size(); i++) {
                                categories[i] = String.valueOf(linkList.get(i).quality);
                            }
                            Dialog qualityDialog = new Dialog(holder.outer().context);
                            RecyclerView rv = (RecyclerView) et_2.c(0,
                                    com.applovin.adview.b_2.d(qualityDialog, R.layout.custom_dialog_quality, false), qualityDialog,
                                    R.id.recyclerView);
                            rv.setLayoutManager(new LinearLayoutManager(holder.outer().context));
                            ArrayList qualityList = new ArrayList<>(qualityCount);
                            String quality;
                            for (; qualityIndex < qualityCount; qualityIndex = a2.a_2.c(quality, qualityList, quality, qualityIndex, 1)) {
                                quality = categories[qualityIndex];
                            }
                            List categoryList = Collections.unmodifiableList(qualityList);
                            QualityAdapter qualityAdapter = new QualityAdapter(categoryList);
                            rv.setAdapter(qualityAdapter);
                            qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(qualityDialog, 1));
                            // ChoiceClickListener gets the resolved list, the media, the stream
                            // link and the position, and reaches the row through SourcePicker's
                            // holder.
                            qualityAdapter.itemClickCallback = new ChoiceClickListener(this, linkList, items, link, pos);
                            qualityDialog.show();
                        } else {
                            // A checkRewarded result with a null list only shows a toast, and
                            // nothing plays.
                            Toast.makeText(holder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        FeaturedAdapter player = holder.outer();
                        if ((holder.outer().appConfig.getSettings().getPlayerAdsMode() == 0) & (tt_2.c(player.profileSource) != 1)) {
                            String sourcesLink = linkList.get(0).url;
                            AppUtils.playMovieWithAds(player.context, items, sourcesLink, link);
                        } else {
                            // The first resolved item supplies both the url and its quality, and
                            // the quality becomes the request label.
                            ViewHolder.startMoviePlayer(holder, items, linkList.get(0).url, linkList.get(0).quality, pos);
                        }
                    }
                }

                @Override
                public void onError() {
                    // The error handling is posted to the main looper, so it runs on the UI
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new com.amazon.device.ads.o_2(ViewHolder.this, 11));
                }
            };
            adapter.progressDialog.setMessage("يرجى الإنتظار....");
            adapter.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Dialog pDialog = outer.progressDialog;
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                }
            });
            // The dialog is shown before resolve(), because a result that finds it not showing is
            // dropped.
            adapter.progressDialog.show();
            // The url resolved is that of video pos. link is only passed on to the ad player and
            // to the quality picker.
            adapter.linkResolver.resolve(items.getVideos().get(pos).getLink());
        }
    }
}
