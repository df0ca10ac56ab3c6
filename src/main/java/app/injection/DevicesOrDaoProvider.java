/*
 * Serves one of two objects, picked by the kind given at construction. Kind 0 returns a new
 * DevicesAdapter, and any other kind returns the DevicesDao of the database that the provider
 * supplies. The single raw provider must match the kind, a ContentRepository for 0 and an
 * EasyPlexDatabase otherwise, or the cast throws ClassCastException.
 */
package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;
import com.alsavex.alaelnet.ui.devices.DevicesAdapter;

import dao.DevicesDao;
import repository.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DevicesOrDaoProvider implements Factory {

    public final ApplicationModule module;

    public final int kind;
    public final Provider provider;

    public DevicesOrDaoProvider(ApplicationModule applicationModule, Provider provider, int i) {
        kind = i;
        module = applicationModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // the repository is fetched but not passed on
                ContentRepository repository = (ContentRepository) provider.get();

                module.getClass();
                return new DevicesAdapter();

            default:
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) provider.get();

                module.getClass();
                DevicesDao devicesDao = easyPlexDatabase.devicesDao();

                // A null DAO from the database makes this throw NullPointerException.
                Preconditions.checkNotNullFromProvides(devicesDao);
                return devicesDao;
        }
    }

}
