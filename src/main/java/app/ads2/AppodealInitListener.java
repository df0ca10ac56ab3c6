/*
 * Handles the Appodeal initialization-finished callback by reading ResumeSectionHolder.adState
 * into a local, and does nothing else.
 */
package app.ads2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int i = ResumeSection.ResumeSectionHolder.adState;
    }
}
