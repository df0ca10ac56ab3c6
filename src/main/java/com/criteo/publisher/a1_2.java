package com.criteo.publisher;

import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.viewmodels.HomeViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ui.AppConstants;
import io.reactivex.functions.Consumer;
import network.ServiceEndpoints;
import playback.listeners.PlayerActivityInterface;

/**
 * One callback class for several owners, by kind: 3 the splash's remote-config completion, 4 the
 * player's ads-loader provider, 5 the home model's failed user request (it then holds no user).
 */
public final class a1_2 implements OnCompleteListener<Boolean>, Consumer<Throwable>, AdsLoader.Provider {
    public final int a;
    public final Object b;

    public a1_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        SplashActivity activity = (SplashActivity) this.b;
        // Same handling as the application's own fetch: empty values keep the current addresses.
        if (task.isSuccessful()) {
            String baseUrl = activity.remoteConfig.getString("BASE_URL");
            if (!baseUrl.isEmpty()) {
                AppConstants.mainBaseUrl = baseUrl;
            }
            String destroyApi = activity.remoteConfig.getString("DESTROY_API");
            if (!destroyApi.isEmpty()) {
                ServiceEndpoints.destroyApi = destroyApi;
            }
        }
    }

    @Override
    public final void accept(Throwable error) {
        if (this.a == 5) {
            ((HomeViewModel) this.b).userLiveData.postValue(null);
        }
    }

    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        return ((PlayerActivityInterface) this.b).adsLoader;
    }
}
