/*
 * On each get, looks up the FavoritesDao of the EasyPlexDatabase from the injected provider and
 * returns it after a null check.
 */
package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.FavoritesDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FavoritesDaoProvider implements Factory<FavoritesDao> {

    /**
     * The fields are declared below the constructor but are still assigned here; both are final
     * and set exactly once.
     */
    public FavoritesDaoProvider(ApplicationModule applicationModule, Provider<EasyPlexDatabase> roomDatabaseProvider) {
        super();
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    public final ApplicationModule module;
    public final Provider<EasyPlexDatabase> databaseProvider;

    @Override
    public final FavoritesDao get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        FavoritesDao dao = easyPlexDatabase.favoritesDao();

        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

}
