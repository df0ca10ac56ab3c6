/*
 * Returns the HistoryDao that the EasyPlexDatabase from the injected provider exposes, fetched
 * from the database again on every get.
 */
package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.HistoryDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HistoryDaoProvider implements Factory<HistoryDao> {
    public final ApplicationModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    public HistoryDaoProvider(ApplicationModule applicationModule, Provider<EasyPlexDatabase> roomDatabaseProvider) {
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    @Override
    public final HistoryDao get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();

        HistoryDao dao = easyPlexDatabase.historyDao();

        // Throws NullPointerException if historyDao returned null, so no caller is handed a null
        // DAO.
        Preconditions.checkNotNullFromProvides(dao);

        return dao;
    }

}
