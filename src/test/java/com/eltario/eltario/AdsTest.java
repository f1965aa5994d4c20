package com.eltario.eltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.eltario.eltario.AdsFiles.ironsource;
import com.eltario.eltario.GuideActivities.ActivityTips;
import com.eltario.eltario.GuideActivities.MainActivity;
import com.eltario.eltario.tools.MyApplication;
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

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static final String[] NETWORKS = {"applovin", "ironsource", "admob", "facebook", "yandex", "unity"};
    /** The log tag under which each network's SDK tells that it showed an interstitial. */
    private static final String[] TAGS = {"AppLovin", "IronSource", "AdMob", "Facebook", "Yandex", "UnityAds"};
    /** Each network's first native container; ironsource and unity have no native branch. */
    private static final String[] NATIVES = {"frame_native", null, "frame_native", "facebookNativeLayout", "native_slider_ad_container", null};

    @Before
    public void setUp() throws Exception {
        Device.configured();
        ironsource.banner = null;
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** Starts the SDKs as the splash does, then opens the screen with every slot set to network. */
    private static Activity open(Class<? extends Activity> screen, String network) {
        IronSource.init(null, MyApplication.ironsource_id, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
        UnityAds.initialize(RuntimeEnvironment.getApplication(), MyApplication.unity_id, MyApplication.testmode);
        MyApplication.banner_main_type = MyApplication.inter_main_type = MyApplication.native_main_type = network;
        MyApplication.banner_tips_type = MyApplication.inter_tips_type = MyApplication.native_tips_type = network;
        ShadowLog.clear();
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static int children(Activity screen, String id) {
        return ((ViewGroup) screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()))).getChildCount();
    }

    private static boolean shown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith("interstitial shown"));
    }

    @Test
    public void eachNetworkFillsBannerAndNativesAndShowsInterstitial() throws Exception {
        for (int i = 0; i < NETWORKS.length; i++) {
            String network = i % 2 == 0 ? NETWORKS[i] : NETWORKS[i].toUpperCase();
            for (Class<? extends Activity> type : new Class[]{MainActivity.class, ActivityTips.class}) {
                Activity screen = open(type, network);
                String tag = TAGS[i];
                assertTrue(network + " interstitial on " + type.getSimpleName(), Device.runUntil(() -> shown(tag), 10));
                assertEquals(network + " banner", 1, children(screen, "bannerAd"));
                if (NATIVES[i] != null) {
                    for (String suffix : type == MainActivity.class ? new String[]{""} : new String[]{"", "1", "2", "3"}) {
                        assertEquals(network + " native" + suffix, 1, children(screen, NATIVES[i] + suffix));
                    }
                }
            }
        }
    }

    @Test
    public void emptyIdsAndUnknownNamesShowNoAd() throws Exception {
        for (java.lang.reflect.Field field : MyApplication.class.getFields()) {
            if (field.getName().matches("(BANNER|INTERSTITIAL|NATIVE)_.*|.*_id")) {
                field.set(null, "");
            }
        }
        String[] names = {"applovin", "ironsource", "admob", "facebook", "yandex", "unity", "none"};
        Activity[] screens = new Activity[names.length];
        for (int i = 0; i < names.length; i++) {
            screens[i] = open(ActivityTips.class, names[i]);
        }
        Device.runUntil(() -> false, 2);
        for (int i = 0; i < names.length; i++) {
            // The yandex banner view joins bannerAd before it loads, and stays there empty.
            assertEquals(names[i] + " banner", names[i].equals("yandex") ? 1 : 0, children(screens[i], "bannerAd"));
            for (String suffix : new String[]{"", "1", "2", "3"}) {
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
