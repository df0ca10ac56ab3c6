package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import app.binding.layouts.ItemLastestEpisodesBinding;
import app.model.remote.StreamLink;
import app.ui.AppUtils;
import config.AdConfigProvider;
import managers.ProfileManager;
import managers.TokenManager;
import repository.ContentRepository;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * The home feed's latest-episodes row. Listeners reach the context, settings and repositories
 * through the holder's reference to this adapter. A null episodes list counts as zero items.
 */
public final class LatestEpisodesAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final Context activity;

    // One settings provider, read by the listeners under each of these names.
    public final AdConfigProvider adConfigProvider;

    public final AdConfigProvider preferences;

    public final AdConfigProvider appConfig;

    public final AdConfigProvider settingsHolder;

    public final AdConfigProvider settingsManager;

    public final ContentRepository animeRepository;

    public final ContentRepository mediaRepository;

    public RewardedAd wortiseRewardedAd;

    public MaxRewardedAd maxRewardedAd;

    public com.google.android.gms.ads.rewarded.RewardedAd admobAd;

    public String currentLink;

    /** The signed-in account whose subscription flag gates the streams, under both names. */
    public final ProfileManager profileManager;

    public final ProfileManager prefs;

    public final ProfileManager account;

    public final AdConfigProvider configProvider;
    /** The settings, as the player chooser reads them. */
    public final AdConfigProvider settings;

    /** The saved sign-in token; no access token means signed out. */
    public final TokenManager authManager;

    /** The running wait of the web-view ad. */
    public CountDownTimer adTimer;

    /** The header value of the episode link being opened. */
    public String selectedLink;

    /** The server or ad dialog now open, dismissed before the next one opens. */
    public Dialog currentDialog;

    public RewardedAd rewardedAd;

    /** Whether the ad web view of the current wait has been loaded, and the wait's timer. */
    public boolean webViewLoaded;

    public CountDownTimer timer;

    public List<LatestEpisodes> episodes;

    /** Told of the episode a holder's queued action opens, under both names; none until a screen listens. */
    public EpisodeClickListener episodeClickListener;

    public EpisodeClickListener clickListener;

    /** The episode that queued action opens, under both names. */
    public LatestEpisodes episode;

    public LatestEpisodes currentItem;

    /** Opens an episode of the row. */
    public interface EpisodeClickListener {
        void onEpisodeClick(LatestEpisodes episode);

        void onItemClick(LatestEpisodes episode);
    }

    public LatestEpisodesAdapter(Context context, AdConfigProvider adConfigProvider, ContentRepository repository, ProfileManager profileManager,
                                 TokenManager tokenManager) {
        this.context = context;
        this.profileManager = profileManager;
        this.prefs = profileManager;
        this.account = profileManager;
        this.configProvider = adConfigProvider;
        this.settings = adConfigProvider;
        this.authManager = tokenManager;
        this.activity = context;
        this.adConfigProvider = adConfigProvider;
        this.preferences = adConfigProvider;
        this.appConfig = adConfigProvider;
        this.settingsHolder = adConfigProvider;
        this.settingsManager = adConfigProvider;
        this.animeRepository = repository;
        this.mediaRepository = repository;
    }

    /**
     * The list is kept by reference and every row is redrawn.
     */
    public final void setEpisodes(List<LatestEpisodes> episodes) {
        this.episodes = episodes;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemLastestEpisodesBinding binding = (ItemLastestEpisodesBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_lastest_episodes, viewGroup, false, null);
        return new LatestEpisodesHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LatestEpisodesHolder holder = (LatestEpisodesHolder) viewHolder;
        LatestEpisodes episode = episodes.get(position);
        // An AdMob rewarded ad is requested while none is held.
        holder.reloadAd();
        Glide.with(context).asBitmap().load(episode.getStillPath()).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placehoder_episodes)
                .into(holder.binding.episodeImage);
        holder.binding.episodeNumber.setText(String.valueOf(episode.getEpisodeNumber()));
        holder.binding.seasonText.setText("الموسم " + episode.getSeasonNumber());
        holder.binding.episodeName.setText(episode.getName());
        // The star bar shows half the vote average; the text shows it as given.
        holder.binding.ratingBar.setRating(episode.getVoteAverage() / 2.0f);
        holder.binding.ratingText.setText(String.valueOf(episode.getVoteAverage()));
        holder.binding.playButton.setOnClickListener(v -> holder.onEpisodeSelected(position, episode, episode.getLink()));
    }

    @Override
    public final int getItemCount() {
        List<LatestEpisodes> items = this.episodes;
        return items != null ? items.size() : 0;
    }

    /**
     * One latest episode. this$0, outer, adapter and host are the same adapter, under the names the
     * listeners read it by.
     */
    public static final class LatestEpisodesHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final LatestEpisodesAdapter this$0;

        public final LatestEpisodesAdapter outer;

        public final LatestEpisodesAdapter adapter;

        public final LatestEpisodesAdapter host;

        public final ItemLastestEpisodesBinding binding;

        public LatestEpisodesHolder(LatestEpisodesAdapter adapter, ItemLastestEpisodesBinding binding) {
            super(binding.getRoot());
            this.this$0 = adapter;
            this.outer = adapter;
            this.adapter = adapter;
            this.host = adapter;
            this.binding = binding;
        }

        /** Requests an AdMob rewarded ad, only while no ad is held. */
        public final void reloadAd() {
            if (host.admobAd == null) {
                com.google.android.gms.ads.rewarded.RewardedAd.load(host.context, host.adConfigProvider.getSettings().getAdmobRewardUnitId(),
                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            // Does what RewardedAdLoader does; that class is not in the build yet.
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                host.admobAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd rewardedAd) {
                                host.admobAd = rewardedAd;
                            }
                        });
            }
        }

        /** Links on supported hosts are resolved to qualities first; others play as they are. */
        public final void onEpisodeSelected(int position, LatestEpisodes episode, String link) {
            if (episode.getSupportedHosts() == 1) {
                playWithHosts(this, episode);
            } else {
                startPlayback(position, episode, link);
            }
        }

        public final void startPlayback(int position, LatestEpisodes episode, String url) {
            AppUtils.playEpisodeStream(host.context, url, episode, host.adConfigProvider);
        }

        /** The quality picked in the server dialog. */
        public final void playStream(int position, LatestEpisodes episode, String url) {
            startPlayback(position, episode, url);
        }

        /** Plays a series episode once its rewarded ad is done. */
        public final void playSerie(LatestEpisodes episode, int position) {
            onEpisodeSelected(position, episode, episode.getLink());
        }

        public final void playSerieEpisode(LatestEpisodes episode, int position) {
            playSerie(episode, position);
        }

        public final void playSeriesEpisode(LatestEpisodes episode, int position) {
            playSerie(episode, position);
        }

        /** The rewarded or interstitial ad is done: the episode plays. */
        public final void grantAccess(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public final void onRewardEarned(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public final void startStream(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public final void startEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** Plays any other episode once its rewarded ad is done. */
        public final void playEpisode(LatestEpisodes episode) {
            onEpisodeSelected(0, episode, episode.getLink());
        }

        public final void playMovieEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /**
         * Resolves the episode's link and plays the first quality. QualityPickerCallback (which also
         * lists the qualities) is not in the build yet.
         */
        public static void playWithHosts(LatestEpisodesHolder holder, LatestEpisodes episode) {
            QualityDialog qualityDialog = new QualityDialog(holder.host.context);
            qualityDialog.callback = new QualityDialog.LinksCallback() {
                @Override
                public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
                    holder.startPlayback(0, episode, links.get(0).url);
                }

                @Override
                public void onError() {
                    Toast.makeText(holder.host.context, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            qualityDialog.resolve(episode.getLink());
        }

        public static void startPlayer(LatestEpisodesHolder holder, LatestEpisodes episode, String link) {
            holder.startPlayback(0, episode, link);
        }

        /** One stream plays at once; with several the user picks one by its language label. */
        public static void startStreamPlayer(LatestEpisodesHolder holder, LatestEpisodes episode, List<StreamLink> streams) {
            if (streams.size() == 1) {
                holder.startPlayback(0, episode, streams.get(0).getLink());
                return;
            }
            CharSequence[] names = new CharSequence[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                names[i] = streams.get(i).getLang();
            }
            new AlertDialog.Builder(holder.host.context, R.style.MyAlertDialogTheme)
                    .setTitle(holder.host.context.getString(R.string.select_qualities))
                    .setItems(names, (dialog, which) -> holder.startPlayback(which, episode, streams.get(which).getLink()))
                    .show();
        }

        /** Plays the link picked in the quality dialog. */
        public static void startStream(LatestEpisodesHolder holder, LatestEpisodes episode, String link) {
            holder.startPlayback(0, episode, link);
        }

        public static void playStream(LatestEpisodesHolder holder, LatestEpisodes episode, String link) {
            holder.startPlayback(0, episode, link);
        }

        public static void playWithLink(LatestEpisodesHolder holder, LatestEpisodes episode, String url) {
            holder.startPlayback(0, episode, url);
        }
    }
}
