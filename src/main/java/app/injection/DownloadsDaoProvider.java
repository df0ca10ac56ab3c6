package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.DownloadsDao;

public final class DownloadsDaoProvider implements ct.d_2 {
    public final ApplicationModule module;
    public final bv.a_2<EasyPlexDatabase> databaseProvider;

    public DownloadsDaoProvider(ApplicationModule applicationModule, bv.a_2<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        // The DAO comes from whichever database the provider returns on this call; the module is
        // null-checked only after that fetch.
        DownloadsDao dao = easyPlexDatabase.downloadsDao();

        com.vungle.warren.utility.z_2.d(dao);
        return dao;
    }

}
