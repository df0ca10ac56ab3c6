/*
 * On each get, returns the DownloadsDao of the EasyPlexDatabase taken from the injected provider;
 * the DAO comes from the database and is not created here.
 */
package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.DownloadsDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DownloadsDaoProvider implements Factory<DownloadsDao> {
    public final ApplicationModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public DownloadsDaoProvider(ApplicationModule applicationModule, Provider<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final DownloadsDao get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        DownloadsDao dao = easyPlexDatabase.downloadsDao();

        // The DAO is checked for null, so a missing one fails here with NullPointerException
        // rather than later at the caller.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

}
