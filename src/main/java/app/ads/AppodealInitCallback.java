package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal initialization callback; nothing is done once initialization has finished.
 */
public final class AppodealInitCallback implements ApdInitializationCallback {
    /**
     * The error list is not read, so initialization errors have no effect here.
     */
    @Override
    public final void onInitializationFinished(List errors) {
    }
}
