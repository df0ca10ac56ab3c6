package repository;

import android.content.SharedPreferences;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Series;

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
    }

    /** A series' details, from series/show. */
    public Observable<Media> fetchValleVo(String id) {
        return apiService.getSeriesShow(id, AppConstants.apiKey);
    }

    /** An anime's details, from animes/show. */
    public Observable<Media> getById(String id) {
        return apiService.getAnimeShow(id, AppConstants.apiKey);
    }

    /** Empties the local favourites (My List) of every type. */
    public void deleteAllFromMyList() {
        favoritesDao.removeAll();
    }

    /** Adds a series to the local favourites. */
    public void addSeries(Series series) {
        seriesDao.put(series.getId(), "serie", series);
    }
}
