/*
 * Shows a list of up to ten tips, each a row with a title and an image, and opens a detail screen
 * for the row that is tapped. onCreate first requests banner, interstitial and native ads from
 * whichever network each tips type string in MyApplication names. It then fills the titles and
 * images from static MyApplication fields and hides any row whose image string is empty. Taps go
 * through onClick, which stores the row's 1-based number in num, and numbtip then starts
 * ActivityDescription with that number. onResume and onPause pass the lifecycle to IronSource, and
 * DisplayInterstitialAd handles the unity interstitial.
 */
package com.eltario.eltario.GuideActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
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

/**
 * One instance is the click listener for all ten rows; the Unity initialization callbacks it
 * implements take no action.
 */
public class ActivityTips extends AppCompatActivity implements View.OnClickListener, IUnityAdsInitializationListener {

    public static int more = 0;
    /**
     * Row number of the latest tap, 1 to 10, and 0 until the first tap; onClick sets it
     * immediately before numbtip reads it.
     */
    int num;
    /**
     * Shared by the admob branches of all three ad chains in onCreate.
     */
    AdmAds admob;

    TextView title1, title2, title3, title4, title5, title6, title7, title8, title9, title10;
    LinearLayout button, button2, button3, button4, button5, button6, button7, button8, button9, button10;

    /**
     * Assigned only for rows whose image string is non-empty, so a row hidden in onCreate leaves
     * its field null.
     */
    ImageView ImageView1, ImageView2, ImageView3, ImageView4, ImageView5, ImageView6, ImageView7, ImageView8, ImageView9, ImageView10;

    /**
     * Same placement id for load and show, so the show call targets the ad that was just loaded.
     */
    private final String interPlacement = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        // Must be built before the chains below, because their admob branches call loadBanner,
        // loadinter and loadNative on it.
        admob = new AdmAds(this);

        //Top banner
        if (MyApplication.banner_tips_type.equalsIgnoreCase("applovin")) {
            // Each chain compares one MyApplication string ignoring case, so "AdMob" and "admob"
            // pick the same branch; the first match wins and a value matching no branch requests
            // no ad. The string must be non-null, because equalsIgnoreCase is called on it.
            AppAds.applovinbanner(this);
        } else if (MyApplication.banner_tips_type.equalsIgnoreCase("ironsource")) {
            ironsource.showBannerView(this);
        } else if (MyApplication.banner_tips_type.equalsIgnoreCase("admob")) {
            admob.loadBanner(this);
        } else if (MyApplication.banner_tips_type.equalsIgnoreCase("facebook")) {
            FaceAds.showBanner(this);
        } else if (MyApplication.banner_tips_type.equalsIgnoreCase("yandex")) {
            yandex_ads.banner(this);
        }else if(MyApplication.banner_tips_type.equalsIgnoreCase("unity")){
            UnityAds.loadbanner(this);
        }

        //Inter
        if (MyApplication.inter_tips_type.equalsIgnoreCase("applovin")) {
            // Every network except unity is handed to a helper class; unity goes to
            // DisplayInterstitialAd in this class, which both loads and shows.
            AppAds.applovininter(this);
        } else if (MyApplication.inter_tips_type.equalsIgnoreCase("ironsource")) {
            ironsource.ironinter();
        } else if (MyApplication.inter_tips_type.equalsIgnoreCase("admob")) {
            admob.loadinter();
        } else if (MyApplication.inter_tips_type.equalsIgnoreCase("facebook")) {
            FaceAds.showInter(this);
        } else if (MyApplication.inter_tips_type.equalsIgnoreCase("yandex")) {
            yandex_ads.inter(this);
        }else if(MyApplication.inter_tips_type.equalsIgnoreCase("unity")){
            DisplayInterstitialAd();
        }

        //Native
        if (MyApplication.native_tips_type.equalsIgnoreCase("applovin")) {
            // Four native slots are requested per network, one call each; ironsource and unity
            // have no native branch, so those values leave every slot unrequested.
            AppAds.applovinmrec(this);
            AppAds.applovinmrec1(this);
            AppAds.applovinmrec2(this);
            AppAds.applovinmrec3(this);
        } else if (MyApplication.native_tips_type.equalsIgnoreCase("admob")) {
            admob.loadNative(this);
            admob.loadNative1(this);
            admob.loadNative2(this);
            admob.loadNative3(this);
        } else if (MyApplication.native_tips_type.equalsIgnoreCase("facebook")) {
            FaceAds.loadFacebookNative(this);
            FaceAds.loadFacebookNative1(this);
            FaceAds.loadFacebookNative2(this);
            FaceAds.loadFacebookNative3(this);
        } else if (MyApplication.native_tips_type.equalsIgnoreCase("yandex")) {
            yandex_ads.loadnative(this);
            yandex_ads.loadnative1(this);
            yandex_ads.loadnative2(this);
            yandex_ads.loadnative3(this);
        }

        // Titles map in order, Texttitle1 to row 1 through Texttitle10 to row 10, and are set even
        // on rows hidden further down.
        title1 = findViewById(R.id.text1w1);
        title1.setText(MyApplication.Texttitle1);
        title2 = findViewById(R.id.text2w2);
        title2.setText(MyApplication.Texttitle2);
        title3 = findViewById(R.id.text3w3);
        title3.setText(MyApplication.Texttitle3);
        title4 = findViewById(R.id.text4w4);
        title4.setText(MyApplication.Texttitle4);
        title5 = findViewById(R.id.text5w5);
        title5.setText(MyApplication.Texttitle5);
        title6 = findViewById(R.id.text6w6);
        title6.setText(MyApplication.Texttitle6);
        title7 = findViewById(R.id.text7w7);
        title7.setText(MyApplication.Texttitle7);
        title8 = findViewById(R.id.text8w8);
        title8.setText(MyApplication.Texttitle8);
        title9 = findViewById(R.id.text9w9);
        title9.setText(MyApplication.Texttitle9);
        title10 = findViewById(R.id.text10w10);
        title10.setText(MyApplication.Texttitle10);
        // Each row's LinearLayout is the click target, and its id is what onClick switches on, so
        // an id renamed here must also be renamed in the switch.
        button = findViewById(R.id.imageVie1w1);
        button.setOnClickListener(this);
        button2 = findViewById(R.id.imageVie2w2);
        button2.setOnClickListener(this);
        button3 = findViewById(R.id.imageVie3w3);
        button3.setOnClickListener(this);
        button4 = findViewById(R.id.imageVie4w4);
        button4.setOnClickListener(this);
        button5 = findViewById(R.id.imageVie5w5);
        button5.setOnClickListener(this);
        button6 = findViewById(R.id.imageVie6w6);
        button6.setOnClickListener(this);
        button7 = findViewById(R.id.imageVie7w7);
        button7.setOnClickListener(this);
        button8 = findViewById(R.id.imageVie8w8);
        button8.setOnClickListener(this);
        button9 = findViewById(R.id.imageVie9w9);
        button9.setOnClickListener(this);
        // Row 10 uses the id imageView10w10, unlike the pattern of the other nine, and onClick
        // matches that exact id.
        button10 = findViewById(R.id.imageView10w10);
        button10.setOnClickListener(this);

        // An empty image URL hides the whole tip row. Otherwise Glide loads the URL into that
        // row's image. equals is called on each image string, so none may be null.
        if (MyApplication.image1.equals("")) {
            findViewById(R.id.tip1).setVisibility(View.GONE);
        } else {
            ImageView1 = findViewById(R.id.imageView11);
            Glide.with(this).load(MyApplication.image1).into(ImageView1);
        }

        if (MyApplication.image2.equals("")) {
            findViewById(R.id.tip2).setVisibility(View.GONE);
        } else {
            ImageView2 = findViewById(R.id.imageView2);
            Glide.with(this).load(MyApplication.image2).into(ImageView2);
        }
        if (MyApplication.image3.equals("")) {
            findViewById(R.id.tip3).setVisibility(View.GONE);
        } else {
            ImageView3 = findViewById(R.id.imageView3);
            Glide.with(this).load(MyApplication.image3).into(ImageView3);
        }
        if (MyApplication.image4.equals("")) {
            findViewById(R.id.tip4).setVisibility(View.GONE);
        } else {
            ImageView4 = findViewById(R.id.imageView4);
            Glide.with(this).load(MyApplication.image4).into(ImageView4);
        }
        if (MyApplication.image5.equals("")) {
            findViewById(R.id.tip5).setVisibility(View.GONE);
        } else {
            ImageView5 = findViewById(R.id.imageView5);
            Glide.with(this).load(MyApplication.image5).into(ImageView5);
        }
        if (MyApplication.image6.equals("")) {
            findViewById(R.id.tip6).setVisibility(View.GONE);
            // An empty image6 also hides the second and third native containers of both layouts.
            // For example, with image6 empty and image8 set, they stay hidden, because no branch
            // makes them visible again.
            findViewById(R.id.frame_native2).setVisibility(View.GONE);
            findViewById(R.id.facebookNativeLayout2).setVisibility(View.GONE);
            findViewById(R.id.frame_native3).setVisibility(View.GONE);
            findViewById(R.id.facebookNativeLayout3).setVisibility(View.GONE);
        } else {
            ImageView6 = findViewById(R.id.imageView6);
            Glide.with(this).load(MyApplication.image6).into(ImageView6);
        }
        if (MyApplication.image7.equals("")) {
            findViewById(R.id.tip7).setVisibility(View.GONE);
        } else {
            ImageView7 = findViewById(R.id.imageView7);
            Glide.with(this).load(MyApplication.image7).into(ImageView7);
        }
        if (MyApplication.image8.equals("")) {
            findViewById(R.id.tip8).setVisibility(View.GONE);
            // The same four native containers are hidden here too, so an empty image6 or an empty
            // image8 is enough to remove them.
            findViewById(R.id.frame_native2).setVisibility(View.GONE);
            findViewById(R.id.facebookNativeLayout2).setVisibility(View.GONE);
            findViewById(R.id.frame_native3).setVisibility(View.GONE);
            findViewById(R.id.facebookNativeLayout3).setVisibility(View.GONE);
        } else {
            ImageView8 = findViewById(R.id.imageView8);
            Glide.with(this).load(MyApplication.image8).into(ImageView8);
        }
        if (MyApplication.image9.equals("")) {
            findViewById(R.id.tip9).setVisibility(View.GONE);
        } else {
            ImageView9 = findViewById(R.id.imageView9);
            Glide.with(this).load(MyApplication.image9).into(ImageView9);
        }
        if (MyApplication.image10.equals("")) {
            findViewById(R.id.tip10).setVisibility(View.GONE);
        } else {
            ImageView10 = findViewById(R.id.imageView10);
            Glide.with(this).load(MyApplication.image10).into(ImageView10);
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the tapped row id to its number: a tap on imageVie3w3 sets num to 3 and then starts
        // the detail screen. An id not listed matches no case and does nothing.
        switch (v.getId()) {
            case R.id.imageVie1w1:
                num = 1;
                numbtip();
                break;
            case R.id.imageVie2w2:
                num = 2;
                numbtip();
                break;
            case R.id.imageVie3w3:
                num = 3;
                numbtip();
                break;
            case R.id.imageVie4w4:
                num = 4;
                numbtip();
                break;
            case R.id.imageVie5w5:
                num = 5;
                numbtip();
                break;
            case R.id.imageVie6w6:
                num = 6;
                numbtip();
                break;
            case R.id.imageVie7w7:
                num = 7;
                numbtip();
                break;
            case R.id.imageVie8w8:
                num = 8;
                numbtip();
                break;
            case R.id.imageVie9w9:
                num = 9;
                numbtip();
                break;
            case R.id.imageView10w10:
                num = 10;
                numbtip();
                break;
        }
    }

    /**
     * Reads the num field instead of taking a parameter, so num must be set first;
     * ActivityDescription receives the row number as an int extra under "numbtip".
     */
    public void numbtip() {
        Intent intent = new Intent(ActivityTips.this, ActivityDescription.class);
        intent.putExtra("numbtip", num);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with IronSource.onPause below so the SDK follows each resume and pause of this
        // activity.
        IronSource.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Required by IUnityAdsInitializationListener; neither outcome changes anything on this
     * screen.
     */
    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(com.unity3d.ads.UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }

    /**
     * Called from onCreate only when the tips interstitial type is unity, so each creation of the
     * activity, recreation included, requests one interstitial.
     */
    public void DisplayInterstitialAd() {

            // Written in full because the imported app class UnityAds takes the simple name in
            // this file.
            com.unity3d.ads.UnityAds.load(interPlacement, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // Show runs only inside the load success callback, so nothing appears before
                    // the placement has loaded; if loading or showing fails, the screen carries on
                    // without the ad and no retry is made.
                    com.unity3d.ads.UnityAds.show(ActivityTips.this, interPlacement, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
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


}
