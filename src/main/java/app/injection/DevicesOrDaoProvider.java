package app.injection;

import com.alsavex.alaelnet.data.local.EasyPlexDatabase;
import com.alsavex.alaelnet.ui.devices.DevicesAdapter;

import dao.DevicesDao;
import repository.ContentRepository;

public final class DevicesOrDaoProvider implements ct.d_2 {

    public final ApplicationModule module;

    public final int kind;
    public final bv.a_2 provider;

    public DevicesOrDaoProvider(ApplicationModule applicationModule, bv.a_2 provider, int i) {
        kind = i;
        module = applicationModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // kind decides what provider holds: 0 expects a ContentRepository, anything else an
        // EasyPlexDatabase. A mismatch throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                // the repository is fetched but not passed on
                ContentRepository repository = (ContentRepository) provider.get();

                module.getClass();
                // A fresh adapter is built on each call.
                return new DevicesAdapter();

            default:
                EasyPlexDatabase easyPlexDatabase = (EasyPlexDatabase) provider.get();

                module.getClass();
                DevicesDao devicesDao = easyPlexDatabase.devicesDao();

                com.vungle.warren.utility.z_2.d(devicesDao);
                return devicesDao;
        }
    }

}
