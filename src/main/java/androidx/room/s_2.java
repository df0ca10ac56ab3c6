package androidx.room;

import com.alsavex.alaelnet.ui.splash.SplashActivity;

/**
 * Deferred task posted by kind. Kind 7 is the splash retry: it runs the same launch step as the
 * task scheduled in SplashActivity.onCreate.
 */
public final class s_2 implements Runnable {
    public final int a;
    public final Object b;

    public s_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 7:
                // launchNext touches views and dialogs, so it runs on the main thread.
                ((SplashActivity) this.b).runOnUiThread(() -> SplashActivity.launchNext((SplashActivity) this.b));
                return;
            default:
        }
    }
}
