package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import server.StandInServer;

/**
 * Serves the stand-in backend on the loopback port that the build reserved (system property
 * standin.port; the app's base-URL settings point at it), once per test JVM.
 */
public final class TestBackend {
    public static String base;

    public static synchronized String start() throws Exception {
        if (System.getProperty("standin.server") == null) {
            int port = new StandInServer().start(Integer.parseInt(System.getProperty("standin.port", "0")));
            System.setProperty("standin.server", "http://127.0.0.1:" + port + "/");
        }
        base = System.getProperty("standin.server");
        return base;
    }

    /** Runs the main looper and lets background work post back until the condition holds (at most ~10 s). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }
}
