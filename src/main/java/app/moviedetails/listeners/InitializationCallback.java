/*
 * Receives Appodeal's initialization-finished callback and takes no action; the errors list is
 * neither read nor reported.
 */
package app.moviedetails.listeners;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    public InitializationCallback() {
    }

    @Override
    public final void onInitializationFinished(List errors) {
        int defaultCode = MovieDetailsActivity.DEFAULT_CODE;
    }
}
