/*
 * Second intro screen whose START button opens ActivityTips. Its ad setup repeats MainActivity's
 * and reads the same banner_main_type, inter_main_type and native_main_type strings, so both
 * screens request ads from the same networks. Each onCreate runs the interstitial branch again. A
 * unity interstitial is loaded and then shown by DisplayInterstitialAd, and onResume and onPause
 * forward the lifecycle to IronSource.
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
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAdsShowOptions;

public class MainActivity2 extends AppCompatActivity implements IUnityAdsInitializationListener {

    Button START;
    AdmAds admob;

    /**
     * Placement id shared by the load and show calls so the shown ad is the loaded one.
     */
    private final String interPlacement = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Must exist before the chains, because their admob branches use it.
        admob = new AdmAds(this);

        //Top banner
        if (MyApplication.banner_main_type.equalsIgnoreCase("applovin")) {
            // Matching ignores case and stops at the first hit; banner_main_type must be non-null,
            // since equalsIgnoreCase is called on it.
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
            // A unity value is handled here instead of by a helper class.
            DisplayInterstitialAd();
        }

        //Native
        if (MyApplication.native_main_type.equalsIgnoreCase("applovin")){
            // One native slot only; ironsource and unity values request no native ad.
            AppAds.applovinmrec(this);
        }else if(MyApplication.native_main_type.equalsIgnoreCase("admob")){
            admob.loadNative(this);
        }else if(MyApplication.native_main_type.equalsIgnoreCase("facebook")){
            FaceAds.loadFacebookNative(this);
        }else if(MyApplication.native_main_type.equalsIgnoreCase("yandex")){
            yandex_ads.loadnative(this);
        }

        START = findViewById(R.id.btn_start);

        START.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next step in the flow: ActivityTips reads its own tips type strings, not the
                // main ones used here.
                Intent intent = new Intent(MainActivity2.this, ActivityTips.class);
                startActivity(intent);
            }
        });
    }
    public void DisplayInterstitialAd() {

            // Fully qualified because the imported app class UnityAds takes the simple name. Show
            // runs only in the load success callback, so a failed load shows nothing and is not
            // retried.
            com.unity3d.ads.UnityAds.load(interPlacement, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    com.unity3d.ads.UnityAds.show(MainActivity2.this, interPlacement, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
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
        // Paired with IronSource.onPause so the SDK tracks this activity's resume and pause.
        IronSource.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Interface callbacks for Unity initialization; neither outcome changes this screen.
     */
    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(com.unity3d.ads.UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }
}
