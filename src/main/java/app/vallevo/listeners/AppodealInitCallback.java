/*
 * Implements the Appodeal initialization callback. When initialization finishes, it reads the
 * episode view holder's default value and does nothing else.
 */
package app.vallevo.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        // The list handed in by the SDK is never read, so the result of initialization has no
        // effect here.
        int i = EpisodesAdapter.EpisodeViewHolder.DEFAULT_VALUE;
    }
}
