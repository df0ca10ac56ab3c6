package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alsavex.alaelnet.R;
import app.injection.ApplicationModule;
import com.alsavex.alaelnet.di.AppInjector;
import config.AdConfigProvider;
import model.SplashViewModel;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import org.robolectric.Robolectric;
import app.injection.MiscValueProvider;
import app.ui.listeners.HomeFragment2;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
            StandInServer server = new StandInServer();
            int port = server.start(Integer.parseInt(System.getProperty("standin.port", "0")));
            System.getProperties().put("standin.instance", server);
            System.setProperty("standin.server", "http://127.0.0.1:" + port + "/");
        }
        base = System.getProperty("standin.server");
        return base;
    }

    /** The suggestions the server keeps, as JSON text (read by name: each test sandbox loads its own server class). */
    public static String suggestions() throws Exception {
        return kept("suggestions");
    }

    /** The ratings the server keeps, as JSON text. */
    public static String ratings() throws Exception {
        return kept("ratings");
    }

    /** The reports the server keeps, as JSON text. */
    public static String reports() throws Exception {
        return kept("reports");
    }

    /** The paths the server answered, as text. */
    public static String served() throws Exception {
        return kept("served");
    }

    private static String kept(String list) throws Exception {
        Object server = System.getProperties().get("standin.instance");
        return String.valueOf(server.getClass().getMethod(list).invoke(server));
    }

    /** Sets the backend's premium mark ("premuim") of the title with id; test code only, set back to 0 after. */
    public static void markPremium(String id, int premium) throws Exception {
        Object server = System.getProperties().get("standin.instance");
        java.lang.reflect.Field media = server.getClass().getDeclaredField("media");
        media.setAccessible(true);
        for (Object title : (java.util.List<?>) media.get(server)) {
            if (id.equals(String.valueOf(title.getClass().getMethod("get", String.class).invoke(title, "id")))) {
                title.getClass().getMethod("addProperty", String.class, Number.class).invoke(title, "premuim", premium);
            }
        }
    }

    /** Installs an app with packageName and label in the device's package manager, as a viewer's own app. */
    public static void installApp(String packageName, String label) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** Test code only: the kept account marked paid, as a paid subscription would leave it. */
    public static void markPaid() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        JsonObject user = JsonParser.parseString(prefs.getString("user", "{}")).getAsJsonObject();
        user.addProperty("subscribed", 1);
        prefs.edit().putString("user", user.toString()).commit();
    }

    /** Runs the main looper and lets background work post back until the condition holds (at most ~10 s). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * Leaves the app as its start and a passed licence check leave it: the settings loaded from
     * the backend by the splash's model, and the value the home screen stores on a match (the
     * app's passed value) under the home screen's own key. Test code only.
     */
    public static void startBehindLicenceCheck() throws InterruptedException {
        // A device always has its id; Robolectric's starts empty.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "test-device");
        AdConfigProvider settings = AppInjector.component.get(AdConfigProvider.class);
        AppInjector.component.get(SplashViewModel.class);
        await(() -> settings.getSettings().getSplashImage() != null);
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString(HomeFragment2.getStoredKey(), (String) new MiscValueProvider(new ApplicationModule(), 1).get())
                .commit();
    }

    /**
     * A viewer's touch, down then up, at the centre of target's content (inside its padding: a
     * word's text, not the room it leaves for its mark), delivered from root (an ancestor: a row, a
     * window's decor view) down the view tree as the screen delivers it; then the main looper runs
     * the click the touch posts.
     */
    public static void touch(ViewGroup root, View target) {
        Rect at = new Rect(target.getPaddingLeft(), target.getPaddingTop(),
                target.getWidth() - target.getPaddingRight(), target.getHeight() - target.getPaddingBottom());
        root.offsetDescendantRectToMyCoords(target, at);
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A viewer's drag on target: down at the centre of its part on the screen, five moves by dx, dy in
     * all, up, delivered from screen (a window's decor view); then the second that passes before the
     * viewer's next touch, as the frames a device draws in it, which run out the fling of the views
     * that scroll (Robolectric draws none).
     */
    public static void drag(ViewGroup screen, View target, float dx, float dy) {
        Rect at = new Rect();
        target.getGlobalVisibleRect(at);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 6; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float part = Math.min(step, 5) / 5f;
            MotionEvent event = MotionEvent.obtain(down, down + step * 16, action, at.exactCenterX() + dx * part, at.exactCenterY() + dy * part, 0);
            screen.dispatchTouchEvent(event);
            event.recycle();
        }
        for (int frame = 0; frame < 60; frame++) {
            for (Object view = target; view instanceof View; view = ((View) view).getParent()) ((View) view).computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Touches the word that a page's toolbar back mark lies over, once the mark shows with its word Back. */
    public static void touchBackWord(Activity page, View back) {
        TextView word = (TextView) ((ViewGroup) back.getParent()).getChildAt(0);
        assertTrue(back.isShown() && back.getWidth() > 0);
        assertEquals(page.getString(R.string.back), word.getText().toString());
        touch((ViewGroup) page.getWindow().getDecorView(), word);
    }

    private static int accounts;

    /**
     * Signs a new account in through the login screen's own sign-in (register, keep the token,
     * fetch and keep the user), as a user does before opening titles.
     */
    public static void signIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String email = "viewer" + (++accounts) + "@example.test";
        login.signIn(login.authRepository.apiService.register("Viewer", email, "secret123"));
        await(() -> email.equals(login.authManager.getUserInfo().getEmail()));
        shadowOf(login).clearNextStartedActivities();
    }
}
