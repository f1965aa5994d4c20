/*
 * Checks under Robolectric that each ad network fills the banner, the native containers and the
 * interstitial on six screens. Before each test, Device.configured loads the config from the stub
 * file host. open then uses reflection to set every public MyApplication field ending in "_type"
 * to one network name, so all of a screen's slots use that network. An interstitial counts as
 * shown when that network's log tag holds a message starting "interstitial shown". The other tests
 * cover an ironsource banner that first fails and then moves between screens, and empty ids or
 * unknown names, which must leave every container empty.
 */
package com.eltario.eltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.eltario.eltario.AdsFiles.ironsource;
import com.eltario.eltario.GuideActivities.ActivityDescription;
import com.eltario.eltario.GuideActivities.ActivityTips;
import com.eltario.eltario.GuideActivities.MainActivity;
import com.eltario.eltario.GuideActivities.MainActivity2;
import com.eltario.eltario.tools.MyApplication;
import com.eltario.eltario.wallpaper.WallActivities.WallHome;
import com.eltario.eltario.wallpaper.WallActivities.image_viewr;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * NETWORKS, TAGS and NATIVES are parallel arrays: index 3 is "facebook", logging under
     * "Facebook", whose first native container is facebookNativeLayout.
     */
    private static final String[] NETWORKS = {"applovin", "ironsource", "admob", "facebook", "yandex", "unity"};
    /** The log tag under which each network's SDK tells that it showed an interstitial. */
    private static final String[] TAGS = {"AppLovin", "IronSource", "AdMob", "Facebook", "Yandex", "UnityAds"};
    /** Each network's first native container; ironsource and unity have no native branch. */
    private static final String[] NATIVES = {"frame_native", null, "frame_native", "facebookNativeLayout", "native_slider_ad_container", null};

    /**
     * SCREENS and NATIVE_SLOTS are parallel arrays: ActivityTips at index 2 fills 4 containers,
     * slots 0 to 3.
     */
    private static final Class<?>[] SCREENS = {MainActivity.class, MainActivity2.class, ActivityTips.class,
            ActivityDescription.class, WallHome.class, image_viewr.class};
    /** How many native containers each screen fills. */
    private static final int[] NATIVE_SLOTS = {1, 1, 4, 1, 0, 0};

    @Before
    public void setUp() throws Exception {
        Device.configured();
        // ironsource.banner is static and outlives a test, so it is cleared to keep one test's
        // banner view out of the next.
        ironsource.banner = null;
        // With time 1 the interstitial waits 1000 ms on the looper clock. runUntil moves that
        // clock 50 ms per 20 ms step, so the wait takes about 20 steps, or 0.4 s of real time.
        MyApplication.time = 1;
    }

    @After
    public void tearDown() {
        // MyApplication.time is static, so it is set back to 3 here for tests that run later in
        // the same process.
        MyApplication.time = 3;
        // Glide.tearDown drops Glide's singleton, so the next test builds a fresh one.
        Glide.tearDown();
    }

    /** Starts the SDKs as the splash does, then opens the screen with every slot set to network. */
    private static Activity open(Class<?> screen, String network) throws Exception {
        IronSource.init(null, MyApplication.ironsource_id, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
        UnityAds.initialize(RuntimeEnvironment.getApplication(), MyApplication.unity_id, MyApplication.testmode);
        // getFields returns public fields only, so only the public "_type" slots are switched.
        for (Field field : MyApplication.class.getFields()) {
            if (field.getName().endsWith("_type")) {
                field.set(null, network);
            }
        }
        // The log is cleared here so that shown() sees only the interstitial of the screen about
        // to open.
        ShadowLog.clear();
        // setup() drives the screen through create, start and resume, where it requests its ads.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    private static int children(Activity screen, String id) {
        // The id is looked up by name so that names built from strings, such as frame_native3, can
        // be checked.
        return ((ViewGroup) screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()))).getChildCount();
    }

    private static boolean shown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith("interstitial shown"));
    }

    @Test
    public void eachNetworkFillsBannerAndNativesAndShowsInterstitial() throws Exception {
        for (int i = 0; i < NETWORKS.length; i++) {
            // Odd indices use upper case ("IRONSOURCE", "FACEBOOK", "UNITY"), so the test also
            // requires the screens to match network names regardless of case.
            String network = i % 2 == 0 ? NETWORKS[i] : NETWORKS[i].toUpperCase();
            for (int s = 0; s < SCREENS.length; s++) {
                Activity screen = open(SCREENS[s], network);
                String where = network + " on " + SCREENS[s].getSimpleName();
                String tag = TAGS[i];
                // ActivityDescription has no interstitial slot.
                boolean inter = SCREENS[s] != ActivityDescription.class;
                // When no interstitial is expected, 1 s still covers the 0.4 s delay, so a stray
                // show would be caught.
                assertEquals(where + ": interstitial", inter, Device.runUntil(() -> shown(tag), inter ? 10 : 1));
                assertEquals(where + ": banner", 1, children(screen, "bannerAd"));
                // The loop stops at once when the network has no native container. Slot 0 uses the
                // bare name, and slot 2 becomes, for example, facebookNativeLayout2.
                for (int slot = 0; NATIVES[i] != null && slot < NATIVE_SLOTS[s]; slot++) {
                    assertEquals(where + ": native " + slot, 1, children(screen, NATIVES[i] + (slot == 0 ? "" : slot)));
                }
            }
        }
    }

    @Test
    public void ironsourceBannerIsRequestedAgainAfterAFailureAndStaysOnTheLatestScreen() throws Exception {
        String key = MyApplication.ironsource_id;
        // An empty id makes the first ironsource banner request fail.
        MyApplication.ironsource_id = "";
        Activity first = open(MainActivity.class, "ironsource");
        View failed = ironsource.banner;
        // This condition is never true, so the call just runs the looper for 1 s.
        Device.runUntil(() -> false, 1);
        assertEquals(0, children(first, "bannerAd"));

        MyApplication.ironsource_id = key;
        Activity second = open(MainActivity2.class, "ironsource");
        assertTrue(Device.runUntil(() -> children(second, "bannerAd") == 1, 5));
        // The second screen must show a newly created banner view, not the one whose load failed.
        assertNotSame(failed, ((ViewGroup) second.findViewById(R.id.bannerAd)).getChildAt(0));

        // The banner moves to a third screen, then the SDK refreshes it.
        Activity third = open(ActivityTips.class, "ironsource");
        // This refreshes the banner view that the SDK holds, after it has moved to the third
        // screen.
        IronSource.loadBanner(ironsource.banner);
        Device.runUntil(() -> false, 1);
        // The refreshed banner must leave the second screen and keep its parent on the third.
        assertEquals(0, children(second, "bannerAd"));
        assertEquals(third.findViewById(R.id.bannerAd), ironsource.banner.getParent());
    }

    @Test
    public void emptyIdsAndUnknownNamesShowNoAd() throws Exception {
        for (Field field : MyApplication.class.getFields()) {
            // The pattern matches names such as BANNER_ADMOB, NATIVE_APPLOVIN and unity_id, and
            // all of them are set to "".
            if (field.getName().matches("(BANNER|INTERSTITIAL|NATIVE)_.*|.*_id")) {
                field.set(null, "");
            }
        }
        // "none" matches no network, so no ad branch should run for it.
        String[] names = {"applovin", "ironsource", "admob", "facebook", "yandex", "unity", "none"};
        Activity[] screens = new Activity[names.length];
        for (int i = 0; i < names.length; i++) {
            screens[i] = open(ActivityTips.class, names[i]);
        }
        // Running 2 s outlasts the 1 s interstitial delay, so any interstitial would already have
        // been logged.
        Device.runUntil(() -> false, 2);
        for (int i = 0; i < names.length; i++) {
            // The yandex banner view joins bannerAd before it loads, and stays there empty.
            assertEquals(names[i] + " banner", names[i].equals("yandex") ? 1 : 0, children(screens[i], "bannerAd"));
            for (String suffix : new String[]{"", "1", "2", "3"}) {
                // Each screen is checked for all twelve names: three container prefixes times four
                // suffixes.
                for (String container : new String[]{"frame_native", "facebookNativeLayout", "native_slider_ad_container"}) {
                    assertEquals(names[i] + " " + container + suffix, 0, children(screens[i], container + suffix));
                }
            }
        }
        for (String tag : TAGS) {
            assertTrue(tag, !shown(tag));
        }
    }
}
