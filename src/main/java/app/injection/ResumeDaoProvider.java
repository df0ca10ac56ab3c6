package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.ResumeDao;

public final class ResumeDaoProvider implements ct.d_2 {

    public final ApplicationModule module;
    public final bv.a_2<EasyPlexDatabase> databaseProvider;

    public ResumeDaoProvider(ApplicationModule applicationModule, bv.a_2<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final Object get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        // ResumeDao is taken from the database fetched on this call; the module check runs after
        // that fetch.
        ResumeDao dao = easyPlexDatabase.resumeDao();

        com.vungle.warren.utility.z_2.d(dao);
        return dao;
    }

}
