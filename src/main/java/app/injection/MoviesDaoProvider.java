package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.MoviesDao;

public final class MoviesDaoProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<EasyPlexDatabase> databaseProvider;

    public MoviesDaoProvider(ApplicationModule applicationModule, bv.a_2<EasyPlexDatabase> roomDatabaseProvider) {
        super();
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        // MoviesDao is taken from the database fetched on this call; the module check runs after
        // that fetch.
        MoviesDao dao = easyPlexDatabase.moviesDao();

        com.vungle.warren.utility.z_2.d(dao);
        return dao;
    }

}
