/*
 * Returns the ResumeDao that the injected EasyPlexDatabase exposes; the database is asked for it
 * again on every get.
 */
package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.ResumeDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ResumeDaoProvider implements Factory<ResumeDao> {

    public final ApplicationModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public ResumeDaoProvider(ApplicationModule applicationModule, Provider<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final ResumeDao get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        ResumeDao dao = easyPlexDatabase.resumeDao();

        // Throws NullPointerException when resumeDao returns null, so callers can rely on getting
        // a non-null DAO.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

}
