/*
 * On each get, fetches the EasyPlexDatabase from the injected provider and returns its MoviesDao,
 * failing with NullPointerException if the database gives back null.
 */
package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.MoviesDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MoviesDaoProvider implements Factory<MoviesDao> {
    public final ApplicationModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public MoviesDaoProvider(ApplicationModule applicationModule, Provider<EasyPlexDatabase> roomDatabaseProvider) {
        super();
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final MoviesDao get() {
        // The database is obtained before the module null check, so it is created even when the
        // module turns out to be null.
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        MoviesDao dao = easyPlexDatabase.moviesDao();

        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

}
