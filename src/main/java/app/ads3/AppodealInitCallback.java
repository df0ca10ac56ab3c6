/*
 * Receives Appodeal's initialization-finished callback; the body only reads AdSession.initState
 * and acts on nothing.
 */
package app.ads3;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
        int state = AdManager.AdSession.initState;
    }
}
