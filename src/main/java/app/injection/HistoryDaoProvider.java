package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.HistoryDao;

public final class HistoryDaoProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<EasyPlexDatabase> databaseProvider;

    public HistoryDaoProvider(ApplicationModule applicationModule, bv.a_2<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();

        // The DAO comes straight from the database, fetched anew from the provider on each call
        // before the module check.
        HistoryDao dao = easyPlexDatabase.historyDao();

        com.vungle.warren.utility.z_2.d(dao);

        return dao;
    }

}
