package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.WatchStatusRepository;

public final class DatabaseDaoProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<EasyPlexDatabase> databaseProvider;

    public DatabaseDaoProvider(ApplicationModule applicationModule, bv.a_2<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final Object get() {
        // The database is fetched from the provider on every call, and the module null check runs
        // only after that.
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        WatchStatusRepository o = easyPlexDatabase.watchStatusRepository();

        com.vungle.warren.utility.z_2.d(o);
        return o;
    }

}
