/*
 * Holds the player screen's current item and the observable values its controls bind to. setItem
 * copies a PlaybackRequestFactory's values into the plain fields, the fields inherited from
 * ItemModelHolder and the observables. The constructor calls it, and calling it again replaces the
 * item in place. Bound views see the new values through the observables, while the plain fields
 * are simply overwritten.
 */
package uimodel;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import player.ItemModelHolder;
import playback.PlaybackRequestFactory;
import speed.DisplayMode;

/**
 * The item the player shows, built from the PlaybackRequestFactory it was started with, and the
 * state its controls bind to.
 */
public class PlayerUiModel extends ItemModelHolder {

    public String subtitleId;
    public Uri mediaUrl;
    public String backdrop;
    public String currentEpisode;
    public String seasonNumber;
    public String episodeId;
    public String episodeTitle;
    public String seasonId;
    public String episodeTmdbId;
    public String serieId;
    public String drmScheme;
    public String drmLicense;
    /**
     * True when the item's link does not start with "http", as setItem sets it last; a null link
     * gives false.
     */
    public boolean isOfflinePlayback;

    /**
     * Despite its name, this carries the subtitle link that setItem parses, not the stream link.
     */
    public final ObservableField<Uri> mediaUri = new ObservableField<>();
    public final ObservableField<String> currentSeasonId = new ObservableField<>();
    public final ObservableInt episodePosition = new ObservableInt();
    public final ObservableInt streamType = new ObservableInt();
    public final ObservableInt hasResume = new ObservableInt();
    public final ObservableInt resumePosition = new ObservableInt();
    public final ObservableInt embedFlag = new ObservableInt();
    /**
     * Starts at 0 and takes the request's rating in setItem.
     */
    public final ObservableField<Float> rating = new ObservableField<>(0f);
    public final ObservableBoolean resumeVisible = new ObservableBoolean();
    public final ObservableBoolean playerReady = new ObservableBoolean();
    public final ObservableBoolean licensed = new ObservableBoolean();
    public final ObservableBoolean showAds = new ObservableBoolean();
    public final ObservableBoolean subtitlesEnabled = new ObservableBoolean();
    public final ObservableBoolean controlsFlag = new ObservableBoolean();
    public final ObservableBoolean progressDisabled = new ObservableBoolean();
    public final ObservableField<Boolean> autoHideOverlay = new ObservableField<>(false);
    public final ObservableField<Boolean> subtitlesActive = new ObservableField<>(false);
    /** Set when the item must be rebuilt and reloaded as the screen resumes. */
    public final ObservableField<Boolean> needsReload = new ObservableField<>(false);
    public final ObservableField<String> speedLabel = new ObservableField<>();
    public final ObservableField<String> subtitleLabel = new ObservableField<>();
    /**
     * Starts at MODE_DEFAULT, the only value DisplayMode defines.
     */
    public final ObservableField<DisplayMode> displayMode = new ObservableField<>(DisplayMode.MODE_DEFAULT);

    /**
     * Loads the first item through setItem, so a model never exists without one.
     */
    public PlayerUiModel(PlaybackRequestFactory request) {
        setItem(request);
    }

    /** Takes the values of the item that request starts, as the player's current item. */
    public void setItem(PlaybackRequestFactory request) {
        // A missing id, media type or episode id becomes an empty string; the other missing
        // strings stay null.
        mediaId = request.mediaId != null ? request.mediaId : "";
        subtitleId = request.subtitleId;
        serverName = request.serverName;
        mediaType = request.mediaType != null ? request.mediaType : "";
        mediaTitle = request.title;
        // A stream link is parsed into a Uri, and a missing link stays null.
        mediaUrl = request.url != null ? Uri.parse(request.url) : null;
        backdrop = request.backdrop;
        mediaUri.set(request.subtitleUrl != null ? Uri.parse(request.subtitleUrl) : null);
        // Subtitles are marked active exactly when the request carries a subtitle link.
        subtitlesActive.set(request.subtitleUrl != null);
        // The episode number is kept as text, so 7 becomes "7"; null stays null.
        currentEpisode = request.episodeNumber != null ? String.valueOf(request.episodeNumber) : null;
        seasonNumber = request.seasonNumber;
        episodeId = request.episodeId != null ? request.episodeId : "";
        episodeTitle = request.episodeTitle;
        seasonId = request.seasonId;
        currentSeasonId.set(request.seasonId);
        episodeTmdbId = request.episodeTmdbId;
        // The player fetches the current season's episodes under this name (series/season/{id}).
        serieId = request.seasonId;
        // A null episode position, like a null premium value below, falls back to 0.
        episodePosition.set(request.episodePosition != null ? request.episodePosition : 0);
        premiumStatus = request.premium != null ? request.premium : 0;
        streamType.set(request.streamType);
        externalId = request.externalId;
        posterPath = request.posterPath;
        hasResume.set(request.hasResume);
        resumePosition.set(request.resumePosition);
        category = request.category;
        serieTitle = request.serieTitle;
        rating.set(request.rating);
        drmScheme = request.drmUuid;
        drmLicense = request.drmLicenceUri;
        embedFlag.set(request.embed);
        // Downloads hand over a local file path instead of a link.
        isOfflinePlayback = request.url != null && !request.url.startsWith("http");
    }

    /**
     * Sets the observable label, so bound views redraw with it.
     */
    public void setSubtitleLabel(String label) {
        subtitleLabel.set(label);
    }
}
