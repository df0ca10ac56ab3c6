package repository;

import managers.TokenManager;
import settings.SettingsResponse;
import android.content.SharedPreferences;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.data.local.entity.Stream;

import api.ApiService;
import app.ui.AppConstants;
import config.AdConfigProvider;
import dao.AnimesDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.MoviesDao;
import dao.NotificationsDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.WatchStatusRepository;
import io.reactivex.Observable;

/**
 * The media data of the details, player and list screens: the backend client, the TMDB-style
 * and subtitle clients (each on its own base URL), the settings, and the local tables
 * (favourites, history, resume positions, downloads, notifications,
 * watch status).
 */
public class ContentRepository {

    public final ApiService apiService;
    public final ApiService tmdbService;
    public final ApiService subtitleService;
    public final AdConfigProvider settingsManager;
    public final SharedPreferences preferences;
    public final MoviesDao moviesDao;
    public final SeriesDao seriesDao;
    public final AnimesDao animesDao;
    public final FavoritesDao favoritesDao;
    public final HistoryDao historyDao;
    public final ResumeDao resumeDao;
    public final DownloadsDao downloadDao;
    public final NotificationsDao notificationsDao;
    public final WatchStatusRepository watchStatusRepository;
    public final TokenManager tokenManager;
    /** The purchase-code licence server; the key it is asked about (none is stored here). */
    public final responses.VerifyApi verifyApi = api.ApiHolder.retrofitService.create(responses.VerifyApi.class);
    public String verifyKey;

    public ContentRepository(ApiService apiService, ApiService tmdbService, ApiService subtitleService,
                             AdConfigProvider settingsManager, SharedPreferences preferences, EasyPlexDatabase database) {
        this.apiService = apiService;
        this.tmdbService = tmdbService;
        this.subtitleService = subtitleService;
        this.settingsManager = settingsManager;
        this.preferences = preferences;
        moviesDao = database.moviesDao();
        seriesDao = database.seriesDao();
        animesDao = database.animesDao();
        favoritesDao = database.favoritesDao();
        historyDao = database.historyDao();
        resumeDao = database.resumeDao();
        downloadDao = database.downloadsDao();
        notificationsDao = database.notificationsDao();
        watchStatusRepository = database.watchStatusRepository();
        tokenManager = new TokenManager(preferences);
    }

    /** The app settings, from settings, as the player's server panels load them. */
    public Observable<SettingsResponse> fetchServerConfig() {
        return apiService.getSettings(AppConstants.apiKey);
    }

    /** A series' details, from series/show. */
    public Observable<Media> fetchValleVo(String id) {
        return apiService.getSeriesShow(id, AppConstants.apiKey);
    }

    /** The same series details, as the favourite series list asks for them. */
    public Observable<Media> getValleVo(String id) {
        return fetchValleVo(id);
    }

    /** An anime's details, from animes/show. */
    public Observable<Media> getById(String id) {
        return apiService.getAnimeShow(id, AppConstants.apiKey);
    }

    /** The anime's details, as the featured slider asks for them. */
    public Observable<Media> getAnimeDetails(String id) {
        return getById(id);
    }

    /** A series' details, as the featured slider's details click asks for them. */
    public Observable<Media> getMediaById(String id) {
        return fetchValleVo(id);
    }

    /** A series' details, as the featured slider's play click asks for them. */
    public Observable<Media> getDetails(String id) {
        return fetchValleVo(id);
    }

    /** A movie's details, from media/detail. */
    public Observable<Media> getMedia(String id) {
        return apiService.getMediaDetail(id, AppConstants.apiKey);
    }

    /** A live channel's details, from stream/show, as the player's channel list asks for them. */
    public Observable<Media> fetchStream(String id) {
        return apiService.getStreamShow(id, AppConstants.apiKey);
    }

    /** Empties the local favourites (My List) of every type. */
    public void deleteAllFromMyList() {
        favoritesDao.removeAll();
    }

    /** Adds a live channel to the local favourites. */
    public void addStream(Stream stream) {
        favoritesDao.put(stream.getId(), "streaming", stream);
    }

    /** Removes a live channel from the local favourites. */
    public void removeStream(Stream stream) {
        favoritesDao.remove(stream.getId(), "streaming");
    }

    /** Adds a series to the local favourites. */
    public void addSeries(Series series) {
        seriesDao.put(series.getId(), "serie", series);
    }

    /** Saves a download row in the background, so it shows in the downloads list. */
    public io.reactivex.Completable saveDownload(com.alsavex.alaelnet.data.local.entity.Download download) {
        return io.reactivex.Completable.fromAction(() -> downloadDao.put(download.getId(), null, download))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /** Saves a watched episode's history entry. */
    public void submit(History history) {
        save(history);
    }

    /** Saves a watch-history row, keyed by the title's tmdb id and type. */
    public void save(History history) {
        historyDao.put(history.tmdbId, history.type, history);
    }

    /** Removes a live channel, given as its media row, from the local favourites. */
    public void removeMedia(Media media) {
        favoritesDao.remove(media.getId(), "streaming");
    }

    /** Removes a series from the local favourites. */
    public void removeSeries(Series series) {
        seriesDao.remove(series.getId(), "serie");
    }

    /**
     * A new source of the titles of the genre named, page by page, for each paged list built on it.
     * The two options the genre dialogs pass do not change what the server is asked for.
     */
    public androidx.paging.DataSource.Factory<Integer, Media> createDataSourceFactory(String genreName, boolean first, boolean second) {
        return new androidx.paging.DataSource.Factory<Integer, Media>() {
            @Override
            public androidx.paging.DataSource<Integer, Media> create() {
                return new GenreNameDataSource(apiService, genreName);
            }
        };
    }
}
