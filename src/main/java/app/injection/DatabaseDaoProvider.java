/*
 * On each get, hands out the WatchStatusRepository that the injected EasyPlexDatabase returns from
 * watchStatusRepository; no repository is constructed in this class.
 */
package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.WatchStatusRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseDaoProvider implements Factory<WatchStatusRepository> {
    public final ApplicationModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public DatabaseDaoProvider(ApplicationModule applicationModule, Provider<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final WatchStatusRepository get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        WatchStatusRepository o = easyPlexDatabase.watchStatusRepository();

        // checkNotNullFromProvides throws NullPointerException if the database returns null, so
        // callers never receive a null repository.
        Preconditions.checkNotNullFromProvides(o);
        return o;
    }

}
