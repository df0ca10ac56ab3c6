/*
 * Lists the episodes of the playing season and switches the player to the one picked. A row's
 * holder first saves the current progress and history. It then either offers every server of the
 * episode in a dialog or takes the first server, which opens in the embed screen, is resolved
 * through QualityDialog, or plays at once. Each path that plays directly ends in
 * recordWatchHistory, which builds the playback request from the section's ids and the episode.
 * The contexts used here must be the EasyPlexMainPlayer itself, because they are cast to that
 * type.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import app.binding.layouts.ResumeItemBinding;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.ui.AppConstants;
import config.AdConfigProvider;
import managers.AccountManager;
import managers.ProfileManager;
import playback.PlaybackRequestFactory;
import resolver.QualityDialog;
import streams.StreamItem;

/**
 * The episodes of the playing season as the player lists them, each row with its resume progress.
 * A picked episode (after the login, premium and ad checks of DownloadOrStreamClickListener) plays
 * in the same player.
 */
public class ResumeSection {
    /**
     * These ids go into every playback request that recordWatchHistory builds, and seasonNumber
     * also forms the title.
     */
    public final String mediaId;
    public final String seasonNumber;
    public final String mediaType;
    public final String showId;
    /**
     * This must be the EasyPlexMainPlayer, because recordWatchHistory casts it and the embed
     * screen is started from it.
     */
    public final Context context;
    /** The context the device id is read from (ResumeProgressObserver). */
    public final Context authManager;
    public final AccountManager accountManager;
    public final ProfileManager profileManager;
    /**
     * The same provider is stored under three names; playEpisode reads its server-dialog setting
     * through settingsProvider.
     */
    public final AdConfigProvider settingsManager;
    public final AdConfigProvider settingsProvider;
    public final AdConfigProvider adConfigProvider;
    public MaxInterstitialAd maxInterstitialAd;

    public ResumeSection(String mediaId, String seasonNumber, String mediaType, String showId, Context context,
                         AccountManager accountManager, ProfileManager profileManager, AdConfigProvider settingsManager) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.mediaType = mediaType;
        this.showId = showId;
        this.context = context;
        this.authManager = context;
        this.accountManager = accountManager;
        this.profileManager = profileManager;
        this.settingsManager = settingsManager;
        this.settingsProvider = settingsManager;
        this.adConfigProvider = settingsManager;
    }

    /**
     * Holder of one episode row; each way of starting an episode, a tap or the end of an ad, goes
     * through playEpisode.
     */
    public static class ResumeSectionHolder extends RecyclerView.ViewHolder {
        /** The ad network state, shared by the rows. */
        public static int adState;
        public final ResumeItemBinding binding;
        public final ResumeSection section;
        public final ResumeSection outer;

        public ResumeSectionHolder(ResumeSection section, ResumeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.section = section;
            this.outer = section;
        }

        /**
         * startStream and onAdCompleted differ only in their callers; both pass their arguments
         * straight to playEpisode.
         */
        public final void startStream(EpisodeDetail episode, int episodeIndex, Context context) {
            playEpisode(episode, episodeIndex, context);
        }

        public final void onAdCompleted(EpisodeDetail episode, int episodeIndex, Context context) {
            playEpisode(episode, episodeIndex, context);
        }

        /** Saves the progress of what plays now, then offers the servers or plays the first one. */
        public final void playEpisode(EpisodeDetail episode, int episodeIndex, Context context) {
            // The cast throws ClassCastException if the context is not the player; the progress
            // and history of what plays now are saved before a new request replaces it.
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
            player.updateWatchHistory();
            player.savePlaybackProgress();
            List<StreamSource> videos = episode.getVideos();
            // With the setting at 1 the user picks among all servers, each labelled "server -
            // lang", so a server "Main" in "EN" shows as "Main - EN"; the index picked goes to
            // ServerDialogClickListener.
            if (section.settingsProvider.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                dialog.setTitle(context.getString(R.string.select_qualities));
                dialog.setCancelable(true);
                dialog.setItems(servers, new ServerDialogClickListener(episodeIndex, context, episode, this));
                dialog.show();
            } else if (videos.get(0).getEmbed() == 1) {
                Intent intent = new Intent(section.context, EmbedActivity.class);
                intent.putExtra("link", videos.get(0).getLink());
                section.context.startActivity(intent);
            } else if (videos.get(0).getSupportedHosts() == 1) {
                QualityDialog qualityDialog = new QualityDialog(context);
                // baseUrl is static and shared by every QualityDialog, so it is set again before
                // each resolve; the 0 tells the callback which server the links belong to.
                QualityDialog.baseUrl = AppConstants.mainBaseUrl;
                qualityDialog.callback = new QualityCallback(this, context, episode, episodeIndex, 0);
                qualityDialog.resolve(videos.get(0).getLink());
            } else {
                // A link from an unsupported host plays as it is, with no resolving.
                recordWatchHistory(episodeIndex, episode, videos.get(0), videos.get(0).getLink());
            }
        }

        /** Plays the chosen server's link as the season's episode. */
        public final void recordWatchHistory(int episodeIndex, EpisodeDetail episode, StreamSource server, String link) {
            // Despite the name, this builds the request and starts playback; the title is "S0"
            // plus the season text, so season "2", episode 5 "Pilot" gives "S02E5 : Pilot", and
            // season "12" gives "S012E5 : Pilot".
            ResumeSection s = section;
            String title = "S0" + s.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            // Float.parseFloat throws on a null or non-numeric vote average, so such an episode
            // never reaches startPlayback; the episode id fills two argument slots and the type is
            // fixed at "1".
            PlaybackRequestFactory request = PlaybackRequestFactory.create(
                    s.mediaId, null, server.getServer(), "1", title, link, episode.getStillPath(), null,
                    Integer.valueOf(episode.getEpisodeNumber()), s.seasonNumber, server.getEpisodeId(), s.mediaType, episode.getName(),
                    s.showId, episodeIndex, server.getEpisodeId(), null, server.getHls(), null, null, 0, 0, null, null,
                    Float.parseFloat(episode.getVoteAverage()), server.getDrmUuid(), server.getDrmLicenceUri(), server.getDrm());
            ((EasyPlexMainPlayer) s.context).startPlayback(request);
        }

        /** Receives the links resolved for server `which` of an episode. */
        public static class QualityCallback implements QualityDialog.LinksCallback {
            public final ResumeSectionHolder holder;
            public final Context context;
            public final EpisodeDetail source;
            public final int index;
            /**
             * This is the position of the resolved server in the episode's videos, used to pick
             * that server when only one link comes back.
             */
            public final int which;

            public QualityCallback(ResumeSectionHolder holder, Context context, EpisodeDetail source, int index, int which) {
                this.holder = holder;
                this.context = context;
                this.source = source;
                this.index = index;
                this.which = which;
            }

            @Override
            public void onLinksLoaded(ArrayList<StreamItem> links, boolean multipleQualities) {
                // With several qualities the user picks one by label, and ServerClickListener
                // receives the links, the episode index and the server position.
                if (multipleQualities) {
                    CharSequence[] labels = new CharSequence[links.size()];
                    for (int i = 0; i < links.size(); i++) {
                        labels[i] = links.get(i).quality;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                    builder.setTitle(context.getString(R.string.select_qualities));
                    builder.setItems(labels, new ServerClickListener(this, source, links, index, which));
                    builder.show();
                } else {
                    // With one quality its first link plays at once, under the server at position
                    // which.
                    holder.recordWatchHistory(index, source, source.getVideos().get(which), links.get(0).url);
                }
            }

            @Override
            public void onError() {
                // A failed resolve only shows a short toast and starts nothing.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
