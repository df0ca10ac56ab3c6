package app.ui;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;

import config.AdConfigProvider;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import managers.PlayerManager;
import managers.ProfileManager;
import repository.ContentRepository;

/**
 * Stores the watch-history entry of a movie the details screen has just started playing.
 */
public final class HistoryRecorder {

    private HistoryRecorder() {
    }

    /**
     * Saves media as a movie entry ("0") of the signed-in user, with genreName as its genre, on
     * the io scheduler; the work is held by player until it ends or is released.
     */
    public static void recordGenreHistory(Media media, ProfileManager profileManager, ContentRepository repository,
                                          String genreName, PlayerManager player, AdConfigProvider settings) {
        History history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(),
                media.getBackdropPath(), "");
        history.type = "0";
        history.genreName = genreName;
        history.externalId = media.getImdbExternalId();
        history.setPremium(media.getPremium());
        Integer userId = profileManager.getUser().getId();
        if (userId != null) {
            history.setUserId(userId);
        }
        player.add(Completable.fromAction(() -> repository.save(history))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Saves the episode of a serie or anime as an entry of type (the featured slider passes "1")
     * for the signed-in user, with its season, on the io scheduler; held by player like above.
     */
    public static void recordEpisodeHistory(app.episode.EpisodeDetail episode, Media media, ProfileManager profileManager,
                                            ContentRepository repository, String genreName, String seasonName,
                                            String seasonId, String seasonNumber, String type, PlayerManager player,
                                            AdConfigProvider settings) {
        History history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getName(),
                media.getBackdropPath(), "");
        history.type = type;
        history.genreName = genreName;
        history.seasonName = seasonName;
        history.seasonId = seasonId;
        history.seasonNumber = seasonNumber;
        history.episodeId = String.valueOf(episode.getId());
        history.episodeName = episode.getName();
        history.episodeNumber = episode.getEpisodeNumber();
        history.episodeTmdb = String.valueOf(episode.getTmdbId());
        history.setPremium(media.getPremium());
        Integer userId = profileManager.getUser().getId();
        if (userId != null) {
            history.setUserId(userId);
        }
        player.add(Completable.fromAction(() -> repository.save(history))
                .subscribeOn(Schedulers.io()).subscribe());
    }
}
