/*
 * Handles a choice from a picker list, with two uses chosen by mode. In mode 0 the holder is the
 * EpisodeSourceObserver, and the clicked index picks a video of the first episode in the HomeData
 * it fetched. That video opens in the embed screen, through supported hosts, or as a direct
 * stream. In other modes it serves the player's quality list. The index selects a StreamItem url,
 * which is combined with the player's current playback state and the StreamLink's HLS and DRM
 * fields into a new playback request that the player loads and starts.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

import playback.PlaybackRequestFactory;
import app.model.HomeData;
import app.ads2.PlayerQualityCallback;
import app.ads2.SubtitleAdapter;
import streams.StreamItem;
import app.model.stream.StreamLink;

import java.util.ArrayList;

public final class SourceSelectionClickListener implements DialogInterface.OnClickListener {
    /**
     * The field types depend on mode. Mode 0 expects LatestEpisodes and HomeData; other modes
     * expect an ArrayList of StreamItem and a StreamLink.
     */
    public final int mode; // 0 for EpisodeSourceObserver, otherwise PlayerQualityCallback
    public final Object holder;
    public final Object episode;
    public final Object data;

    public SourceSelectionClickListener(Object holder, Object episode, Object data, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.episode = episode;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.mode) {
            case 0: {
                EpisodeSourceObserver episodeSourceObserver = (EpisodeSourceObserver) this.holder;
                LatestEpisodesAdapter.LatestEpisodesHolder holder = episodeSourceObserver.host;
                LatestEpisodesAdapter outer = holder.outer;
                LatestEpisodes episode = (LatestEpisodes) this.episode;
                // The episode's stream link is recorded on the adapter before the choice is acted
                // on, whichever branch follows.
                outer.currentLink = episode.getStreamLink();
                HomeData homeData = (HomeData) this.data;
                // The picker was built from this same videos list in the same order, so choosing
                // the second server reads get(1).
                if (homeData.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    LatestEpisodesAdapter latestEpisodesAdapter = holder.outer;
                    Intent intent = new Intent(latestEpisodesAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", homeData.getEpisodes().get(0).getVideos().get(i).getLink());
                    latestEpisodesAdapter.context.startActivity(intent);
                } else {
                    if (homeData.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                        // The host path receives only the episode, not the chosen video's link.
                        LatestEpisodesAdapter.LatestEpisodesHolder.playWithHosts(holder, episode);
                    } else {
                        LatestEpisodesAdapter.LatestEpisodesHolder.playStream(holder, episode, homeData.getEpisodes().get(0).getVideos().get(i).getLink());
                    }
                }
                break;
            }
            default: {
                PlayerQualityCallback playerQualityCallback = (PlayerQualityCallback) this.holder;
                SubtitleAdapter.SubtitleViewHolder subtitleViewHolder = playerQualityCallback.host;
                SubtitleAdapter subtitleAdapter = subtitleViewHolder.outer;
                // The context must be the EasyPlexMainPlayer activity. Media id, type, name,
                // number and cover come from its current playback state, so only the url and the
                // stream flags change.
                String mediaId = ((EasyPlexMainPlayer) subtitleAdapter.context).getPlaybackState().getMediaId();
                String mediaType = ((EasyPlexMainPlayer) subtitleAdapter.context).getPlaybackState().getMediaType();
                String mediaName = ((EasyPlexMainPlayer) subtitleAdapter.context).getPlaybackState().getMediaName();
                String mediaNumber = String.valueOf(((EasyPlexMainPlayer) subtitleAdapter.context).getPlaybackState().getMediaNumber());
                String mediaCover = ((EasyPlexMainPlayer) subtitleAdapter.context).getPlaybackState().getMediaCover();
                String qualityUrl = ((StreamItem) ((ArrayList) this.episode).get(i)).url;
                StreamLink streamLink = (StreamLink) this.data;
                int hls = streamLink.getHls();
                String drmUuid = streamLink.getDrmUuid();
                String drmLicenceUri = streamLink.getDrmLicenceUri();
                int drm = streamLink.getDrm();
                // The arguments are positional. Only the named values are filled in; the rest are
                // passed as null, 0 or 0.0f. The request is stored on the adapter and then handed
                // to the player.
                subtitleAdapter.mediaInfo = PlaybackRequestFactory.create(
                        mediaId, null, mediaName, mediaType, mediaCover, qualityUrl, mediaNumber, null, null, null, null, null, null, null, null, null, null, hls,
                        null, null, 0, 0, null, null, 0.0f, drmUuid, drmLicenceUri, drm);
                ((EasyPlexMainPlayer) subtitleAdapter.context).setMedia(subtitleAdapter.mediaInfo);
                ((EasyPlexMainPlayer) subtitleAdapter.player).startPlayback();
                break;
            }
        }
    }
}
