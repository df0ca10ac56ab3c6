package com.alsavex.alaelnet.data.local;

import androidx.room.RoomDatabase;

import dao.AnimesDao;
import dao.DevicesDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.MoviesDao;
import dao.NotificationsDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.WatchStatusRepository;

/**
 * The app's Room database (favourites, history, resume positions, downloads, devices,
 * notifications, watch status). Room.databaseBuilder finds its implementation, EasyPlexDatabase_Impl, by name.
 */
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract MoviesDao moviesDao();

    public abstract SeriesDao seriesDao();

    public abstract AnimesDao animesDao();

    public abstract FavoritesDao favoritesDao();

    public abstract HistoryDao historyDao();

    public abstract ResumeDao resumeDao();

    public abstract DownloadsDao downloadsDao();

    public abstract DevicesDao devicesDao();

    public abstract NotificationsDao notificationsDao();

    public abstract WatchStatusRepository watchStatusRepository();
}
