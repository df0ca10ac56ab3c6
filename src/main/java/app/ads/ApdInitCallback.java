/*
 * Appodeal initialization callback whose finish handler reads FeaturedAdapter.ViewHolder's static
 * viewType and ignores the list.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class ApdInitCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List list) {
        int viewType = FeaturedAdapter.ViewHolder.viewType;
    }
}
