// Stand-in for Appodeal's ApdInitializationCallback (the list holds the init errors).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<?> errors);
}
