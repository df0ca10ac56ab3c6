package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.content.pm.ResolveInfo;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testsupport.TestBackend;

/**
 * The program's start here: serves the stand-in backend on a free loopback port, points the app's
 * base URL at it, launches SplashActivity (under EasyPlexApp, as the manifest says), lets the
 * splash hand over, then prints the screen now shown and saves a screenshot (target/start.png).
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("stand-in server: " + TestBackend.start());
    }

    /** Runs the main looper and lets background work post back, for about the given time. */
    static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void start() throws Exception {
        // The launcher named by the manifest, as Android would pick it.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> launcherClass;
        try {
            launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("launcher " + launcher.activityInfo.name + " is not in the build yet (see README)");
            return;
        }
        Activity splash = Robolectric.buildActivity(launcherClass, main).setup().visible().get();
        TestBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next == null) return;
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(cls, next).setup().visible().get();
        settle(3000);
        View root = shown.getWindow().getDecorView();
        System.out.println("on screen: " + cls.getName());
        printTexts(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    static void printTexts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent);
        }
    }
}
