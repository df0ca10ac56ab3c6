/*
 * Initialization callback that receives the finished event and its error list and does nothing
 * with either.
 */
package app.details;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(final List errors) {
    }

}
