package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;

import dao.FavoritesDao;

public final class FavoritesDaoProvider implements ct.d_2 {

    public FavoritesDaoProvider(ApplicationModule applicationModule, bv.a_2<EasyPlexDatabase> roomDatabaseProvider) {
        super();
        module = applicationModule;
        databaseProvider = roomDatabaseProvider;
    }

    /**
     * These fields are declared after the constructor, but as finals they are still assigned
     * exactly once there.
     */
    public final ApplicationModule module;
    public final bv.a_2<EasyPlexDatabase> databaseProvider;

    @Override
    public final Object get() {
        EasyPlexDatabase easyPlexDatabase = databaseProvider.get();

        module.getClass();
        // The DAO comes from the database fetched on this call.
        FavoritesDao dao = easyPlexDatabase.favoritesDao();

        com.vungle.warren.utility.z_2.d(dao);
        return dao;
    }

}
