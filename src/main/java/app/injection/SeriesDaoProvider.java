package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.SeriesDao;

public final class SeriesDaoProvider implements ct.d_2 {

    public final ApplicationModule module;
    public final bv.a_2<EasyPlexDatabase> databaseProvider;

    public SeriesDaoProvider(ApplicationModule applicationModule, bv.a_2<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        // SeriesDao is taken from the database fetched on this call; the module check runs after
        // that fetch.
        SeriesDao dao = easyPlexDatabase.seriesDao();

        com.vungle.warren.utility.z_2.d(dao);
        return dao;
    }

}
