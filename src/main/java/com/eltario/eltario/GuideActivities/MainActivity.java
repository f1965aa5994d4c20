/*
 * Entry screen with two buttons: START opens MainActivity2 and wall opens WallHome. Before wiring
 * them, onCreate requests a banner, an interstitial and a single native ad from the network that
 * each main type string in MyApplication names, matched ignoring case; a value that matches no
 * branch requests nothing. A unity interstitial is loaded and then shown by DisplayInterstitialAd,
 * and onResume and onPause forward the lifecycle to IronSource.
 */
package com.eltario.eltario.GuideActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.eltario.eltario.AdsFiles.AdmAds;
import com.eltario.eltario.AdsFiles.AppAds;
import com.eltario.eltario.AdsFiles.FaceAds;
import com.eltario.eltario.AdsFiles.UnityAds;
import com.eltario.eltario.AdsFiles.ironsource;
import com.eltario.eltario.AdsFiles.yandex_ads;
import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;
import com.eltario.eltario.wallpaper.WallActivities.WallHome;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAdsShowOptions;

public class MainActivity extends AppCompatActivity implements IUnityAdsInitializationListener {

    Button wall, START;
    AdmAds admob;

    /**
     * Placement id passed to both the Unity load and show calls, so they refer to the same ad.
     */
    private final String interPlacement = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Built before the chains because their admob branches call through this instance.
        admob = new AdmAds(this);

        //Top banner
        if (MyApplication.banner_main_type.equalsIgnoreCase("applovin")) {
            // The first case-insensitive match wins, and banner_main_type must be non-null since
            // equalsIgnoreCase is called on it.
            AppAds.applovinbanner(this);
        } else if (MyApplication.banner_main_type.equalsIgnoreCase("ironsource")) {
            ironsource.showBannerView(this);
        }else if(MyApplication.banner_main_type.equalsIgnoreCase("admob")){
            admob.loadBanner(this);
        }else if(MyApplication.banner_main_type.equalsIgnoreCase("facebook")){
            FaceAds.showBanner(this);
        }else if(MyApplication.banner_main_type.equalsIgnoreCase("yandex")){
            yandex_ads.banner(this);
        }else if(MyApplication.banner_main_type.equalsIgnoreCase("unity")){
            UnityAds.loadbanner(this);
        }

        //Inter
        if (MyApplication.inter_main_type.equalsIgnoreCase("applovin")) {
            AppAds.applovininter(this);
        } else if (MyApplication.inter_main_type.equalsIgnoreCase("ironsource")) {
            ironsource.ironinter();
        }else if(MyApplication.inter_main_type.equalsIgnoreCase("admob")){
            admob.loadinter();
        }else if(MyApplication.inter_main_type.equalsIgnoreCase("facebook")){
            FaceAds.showInter(this);
        }else if(MyApplication.inter_main_type.equalsIgnoreCase("yandex")){
            yandex_ads.inter(this);
        }else if(MyApplication.inter_main_type.equalsIgnoreCase("unity")){
            // Unity is the only interstitial value handled inside this class rather than by a
            // helper.
            DisplayInterstitialAd();
        }

        //Native
        if (MyApplication.native_main_type.equalsIgnoreCase("applovin")){
            // Only one native slot is filled here, against four on the tips screen; ironsource and
            // unity values request no native ad.
            AppAds.applovinmrec(this);
        }else if(MyApplication.native_main_type.equalsIgnoreCase("admob")){
            admob.loadNative(this);
        }else if(MyApplication.native_main_type.equalsIgnoreCase("facebook")){
            FaceAds.loadFacebookNative(this);
        }else if(MyApplication.native_main_type.equalsIgnoreCase("yandex")){
            yandex_ads.loadnative(this);
        }

        wall = findViewById(R.id.btn_wall);
        START = findViewById(R.id.btn_start);

        START.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity2 reads the same main type strings, so the next screen requests ads
                // from the same networks.
                Intent intent = new Intent(MainActivity.this, MainActivity2.class);
                startActivity(intent);
            }
        });

        wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, WallHome.class);
                startActivity(intent);
            }
        });
    }

    int i = 0;
    public void DisplayInterstitialAd() {

            // Fully qualified because the imported app class UnityAds takes the simple name. Show
            // is called only after a successful load, and a failed load or show leaves the screen
            // as it is.
            com.unity3d.ads.UnityAds.load(interPlacement, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    com.unity3d.ads.UnityAds.show(MainActivity.this, interPlacement, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {

                        }
                        @Override
                        public void onUnityAdsShowStart(String placementId) {

                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {

                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state) {

                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) {

                }
            });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with IronSource.onPause so the SDK follows this activity's resume and pause.
        IronSource.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Required by the Unity initialization listener interface; no action is taken on either
     * outcome.
     */
    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(com.unity3d.ads.UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }
}
