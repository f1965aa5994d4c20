/*
 * Checks the app's start under Robolectric against the stub file host that Device.connect points
 * the app at. MyApplication.end is reset to 0 before each run: it is 1 after a full config load
 * and 2 after a failed fetch. The tests follow the splash to MainActivity, go offline and back
 * online through the retry button, and check that a missing or partial config keeps the splash
 * open. The last test loads the config with no splash at all.
 */
package com.eltario.eltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.eltario.eltario.GuideActivities.MainActivity;
import com.eltario.eltario.GuideActivities.SplashScrenn;
import com.eltario.eltario.tools.MyApplication;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startFetchesConfigAndOpensMain() throws Exception {
        MyApplication.end = 0;
        // reachMain opens the launcher activity and follows each activity it starts until
        // MainActivity appears.
        Activity screen = Device.reachMain(Device.connect());
        assertTrue(screen instanceof MainActivity);
        assertEquals(1, MyApplication.end);
        // These values come from the config that the stub host serves.
        assertEquals("Tip 1", MyApplication.Texttitle1);
        assertEquals("applovin-mrec", MyApplication.NATIVE_APPLOVIN);
        // The first AppLovin log line must report that its SDK started.
        assertTrue(ShadowLog.getLogsForTag("AppLovin").get(0).msg.startsWith("SDK initialized"));
        assertTrue(UnityAds.isInitialized());
    }

    @Test
    public void offlineShowsRetryAndTapFetchesOnceOnline() throws Exception {
        MyApplication app = Device.connect();
        MyApplication.end = 0;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, InternetChecker reports offline, so the splash shows its toast
        // and the retry button.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = Device.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        View retry = splash.findViewById(R.id.try_again_button);
        assertTrue(Device.runUntil(() -> retry.getVisibility() == View.VISIBLE, 5));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No internet connection"));

        // A tap while still offline must fetch nothing: end stays 0 and retry stays visible.
        retry.performClick();
        Device.runUntil(() -> false, 1);
        assertEquals(0, MyApplication.end);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The countdown ends while offline; a later retry that loads the config still moves on.
        assertFalse(Device.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 11));

        // This reports a connected Wi-Fi network, so the next retry can fetch.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertTrue(Device.runUntil(() -> MyApplication.end == 1, 10));
        // A successful load hides the retry button before the splash moves on.
        assertEquals(View.GONE, retry.getVisibility());
        assertTrue(Device.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 12));
        assertTrue(Device.next(splash) instanceof MainActivity);
    }

    @Test
    public void failedOrPartialConfigKeepsSplash() throws Exception {
        MyApplication app = Device.connect();
        // The host serves no missing.json, so the fetch fails and end becomes 2.
        app.url = filehost.FileHost.BASE + "/missing.json";
        MyApplication.end = 0;
        ActivityController<SplashScrenn> controller = Robolectric.buildActivity(SplashScrenn.class).setup();
        Activity splash = controller.get();
        assertTrue(Device.runUntil(() -> MyApplication.end == 2, 10));
        assertFalse(Device.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 12));
        // The splash must neither start an activity nor finish itself after the failed fetch.
        assertFalse(splash.isFinishing());

        // An "ADS" object that lacks a later key is read up to that key, and is not taken as loaded.
        MyApplication.end = 0;
        // image1 is cleared so that a new value for it shows that the partial object was read.
        MyApplication.image1 = null;
        app.url = filehost.FileHost.BASE + "/partial.json";
        // callAds fetches from app.url again without opening a new splash.
        app.callAds();
        assertTrue(Device.runUntil(() -> MyApplication.image1 != null, 10));
        assertEquals(0, MyApplication.end);
        assertFalse(Device.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 1));
        // The splash is destroyed before the test ends, so it starts nothing afterwards.
        controller.destroy();
    }

    @Test
    public void configIsFetchedWithoutSplash() throws Exception {
        // configured() opens no splash and asserts that the config the application fetches loads.
        Device.configured();
    }
}
