/*
 * Implements the Appodeal initialization callback. When initialization finishes, it reads
 * ValleVoActivity's default value and starts no other work.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitLogger implements ApdInitializationCallback {
    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        // The list passed in is ignored, so neither success nor failure of initialization changes
        // anything here.
        int i = ValleVoActivity.DEFAULT_VALUE;
    }
}
