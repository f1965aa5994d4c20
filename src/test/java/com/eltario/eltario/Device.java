package com.eltario.eltario;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.eltario.eltario.GuideActivities.MainActivity;
import com.eltario.eltario.tools.MyApplication;

import filehost.FileHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a device would, with Robolectric as the host: the Application and the launcher
 * activity that AndroidManifest.xml names, the main looper in step with real time, and each
 * activity that the app starts, in turn, until MainActivity shows. StartTest's first test runs the
 * start with it; the other tests use its helpers.
 */
public class Device {

    /**
     * Starts the file host of stubs/ and points the app's two URLs (its settings) at it. It also
     * drops the splash that an earlier test left in MyApplication.ACTIVITY, so that the application
     * wires the retry button of a splash opened now.
     */
    public static MyApplication connect() throws Exception {
        String base = FileHost.start();
        MyApplication.ACTIVITY = null;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.url = base + "/config.json";
        MyApplication.urlWallpaper = base + "/wallpapers.json";
        return app;
    }

    /** Connects and waits for the config that the application fetches at its start. */
    public static MyApplication configured() throws Exception {
        MyApplication app = connect();
        MyApplication.end = 0;
        assertTrue(runUntil(() -> MyApplication.end == 1, 10));
        return app;
    }

    /** Opens the activity that an intent names, as the system does. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that `from` started last, or returns null when it started none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /**
     * Runs the main looper until done says so or the real seconds pass. Its clock moves 50 ms
     * each 20 ms, so that delayed posts come sooner while threads keep real time.
     */
    public static boolean runUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Opens the launcher activity, then each activity the app starts, until MainActivity. */
    public static Activity reachMain(MyApplication app) throws Exception {
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Started " + screen.getClass().getSimpleName());
        while (!(screen instanceof MainActivity)) {
            Activity from = screen;
            if (!runUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 30)) {
                break;
            }
            screen = next(from);
            System.out.println("Opened " + screen.getClass().getSimpleName());
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + " (config end=" + MyApplication.end + ")");
        return screen;
    }
}
