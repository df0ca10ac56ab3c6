/*
 * Returns the SeriesDao that the injected EasyPlexDatabase exposes; the database is asked for it
 * again on every get.
 */
package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.SeriesDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SeriesDaoProvider implements Factory<SeriesDao> {

    public final ApplicationModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public SeriesDaoProvider(ApplicationModule applicationModule, Provider<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final SeriesDao get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        SeriesDao dao = easyPlexDatabase.seriesDao();

        // Throws NullPointerException when seriesDao returns null, so callers can rely on getting
        // a non-null DAO.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

}
