/*
 * Stores everything needed to rebuild a playback request for one series episode. When a row of the
 * quality dialog is tapped, the row index picks the stream URL. The episode at position in the
 * title's episode list supplies its number, id, name, still and rating, and the activity's player
 * UI model supplies the series-level values. The new request replaces the activity's shared one,
 * and the player is rebuilt from it, prepared and started.
 */
package base;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.episode.EpisodeDetail;
import app.model.HomeData;
import playback.listeners.PlayerActivityInterface;
import playback.PlaybackRequestFactory;
import streams.StreamItem;
import uimodel.PlayerUiModel;

/** Plays the series episode in the quality picked from the player's quality dialog. */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {

    public final PlayerActivityInterface activity;
    public final String serverName;
    public final String title;
    public final ArrayList<StreamItem> streamItems;
    public final HomeData movie;
    public final int position;
    public final String externalLink;
    public final int streamType;
    public final int hasResume;
    public final int resumeTime;
    public final String drmUuid;
    public final String drmLicenceUri;
    public final int embed;

    public EpisodeQualityClickListener(PlayerActivityInterface activity, String serverName, String title,
            ArrayList<StreamItem> streamItems, HomeData movie, int position, String externalLink,
            int streamType, int hasResume, int resumeTime, String drmUuid, String drmLicenceUri, int embed) {
        this.activity = activity;
        this.serverName = serverName;
        this.title = title;
        this.streamItems = streamItems;
        this.movie = movie;
        this.position = position;
        this.externalLink = externalLink;
        this.streamType = streamType;
        this.hasResume = hasResume;
        this.resumeTime = resumeTime;
        this.drmUuid = drmUuid;
        this.drmLicenceUri = drmLicenceUri;
        this.embed = embed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast requires the activity's item model to be a PlayerUiModel; any other model
        // throws ClassCastException here.
        PlayerUiModel model = (PlayerUiModel) activity.itemModel;
        // position indexes the title's episode list, so it must lie within that list's range.
        EpisodeDetail episode = movie.getEpisodes().get(position);
        // which is the tapped row and indexes streamItems, so the dialog rows must follow the
        // list's order. The vote average is parsed from a string, so a null or non-numeric value
        // throws before any request is built. The episode id is passed in two places.
        PlaybackRequestFactory request = PlaybackRequestFactory.create(model.mediaId, null, serverName, "1",
                title, streamItems.get(which).url, episode.getStillPath(), null, Integer.valueOf(episode.getEpisodeNumber()),
                model.seasonNumber, String.valueOf(episode.getId()), externalLink, episode.getName(),
                model.seasonId, position, String.valueOf(episode.getId()), model.premiumStatus, streamType,
                model.externalId, model.posterPath, hasResume, resumeTime, model.category, model.serieTitle,
                Float.parseFloat(episode.getVoteAverage()), drmUuid, drmLicenceUri, embed);
        activity.playbackRequest = request;
        // No start position is given here, unlike the subtitle loaders that pass the current one;
        // play() after prepare() starts playback without another tap.
        activity.player.setMediaSource(activity.addMedia(request));
        activity.player.prepare();
        activity.player.play();
    }
}
