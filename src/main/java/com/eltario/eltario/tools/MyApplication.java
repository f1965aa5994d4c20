/*
 * Holds the app-wide ad and content settings in static fields, which are filled from a JSON config
 * at startup and read by screens such as SplashScrenn and WallHome. On creation it starts the
 * AppLovin SDK, then after a short delay checks connectivity through InternetChecker. When a
 * network is available, it sends a Volley GET whose "ADS" object fills the image, tip, title,
 * placement-type and ad-unit fields. The static end flag reports progress to the splash screen. A
 * retry button in the current ACTIVITY reruns the same check and request, so that activity must be
 * assigned before the delayed setup runs.
 */
package com.eltario.eltario.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.eltario.eltario.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    public static int time=3;




    /**
     * Each *_type field names the ad network for one screen group, and WallHome matches the wall
     * ones case-insensitively against six network names. They stay null until a response is
     * parsed, so screens must not read them before end is 1.
     */
    public static String native_main_type;
    public static String banner_main_type;
    public static String inter_main_type;

    public static String native_desc_type;
    public static String banner_desc_type;
    public static String inter_desc_type;
    public static String native_tips_type;
    public static String banner_tips_type;
    public static String inter_tips_type;
    public static String native_wall_type;
    public static String banner_wall_type;
    public static String inter_wall_type;

    /**
     * 0 means no answer yet, 1 means every setting of the "ADS" object was read, and 2 means the
     * request failed.
     */
    public static int end = 0;
    /**
     * The activity that holds the retry button. SplashScrenn assigns it in onCreate and again on
     * every timer tick while end is not 1.
     */
    public static Activity ACTIVITY;
    /**
     * Passed to UnityAds.initialize by SplashScrenn. The response never sets it.
     */
    public static boolean testmode;
    /**
     * These two IDs are read from the response and go to the Unity and IronSource init calls in
     * SplashScrenn once end is 1.
     */
    public static String unity_id;
    public static String ironsource_id;


    /**
     * Ad unit IDs are read from the response; the admob network has three sets under keys with no
     * suffix, "1" and "2".
     */
    public static String BANNER_ADMOB;
    public static String INTERSTITIAL_ADMOB;
    public static String NATIVE_ADMOB;

    public static String BANNER_ADMOB1;
    public static String INTERSTITIAL_ADMOB1;
    public static String NATIVE_ADMOB1;

    public static String BANNER_ADMOB2;
    public static String INTERSTITIAL_ADMOB2;
    public static String NATIVE_ADMOB2;



    public static String BANNER_FACEBOOK;
    public static String INTERSTITIAL_FACEBOOK;
    public static String NATIVE_FACEBOOK;

    public static String BANNER_YANDEX;
    public static String INTERSTITIAL_YANDEX;
    public static String NATIVE_YANDEX;

    public static String BANNER_APPLOVIN;
    public static String INTERSTITIAL_APPLOVIN;
    public static String NATIVE_APPLOVIN;

    /**
     * The imageN, TexttipsN and TexttitleN fields come from the keys imageN, tipN and titleN, for
     * N from 1 to 10.
     */
    public static String image1;
    public static String image2;
    public static String image3;
    public static String image4;
    public static String image5;
    public static String image6;
    public static String image7;
    public static String image8;
    public static String image9;
    public static String image10;


    public static String Texttips1;
    public static String Texttips2;
    public static String Texttips3;
    public static String Texttips4;
    public static String Texttips5;
    public static String Texttips6;
    public static String Texttips7;
    public static String Texttips8;
    public static String Texttips9;
    public static String Texttips10;


    public static String Texttitle1;
    public static String Texttitle2;
    public static String Texttitle3;
    public static String Texttitle4;
    public static String Texttitle5;
    public static String Texttitle6;
    public static String Texttitle7;
    public static String Texttitle8;
    public static String Texttitle9;
    public static String Texttitle10;

    /**
     * Stays null when the delayed lookup fails, which is why every use below sits in its own
     * try/catch.
     */
    private Button tryAgainButton;
    private RequestQueue rQueue;


    /**
     * The endpoint must return a JSON array, and WallHome reads a "Wallpaper" string from each
     * element.
     */
    public static String urlWallpaper = "https://ia601504.us.archive.org/34/items/revevwalppr/revevwalppr.json";

    /**
     * The response must be an object holding an "ADS" object with every key that callAds reads.
     */
    public String url = "https://ia601405.us.archive.org/26/items/revev/revev.json";


    @Override
    public void onCreate() {
        super.onCreate();

        // Set before initializeSdk so the SDK starts with this mediation provider.
        AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider("max");


        // The init listener does nothing, so the config request below does not wait for AppLovin
        // to finish.
        AppLovinSdk.initializeSdk(getApplicationContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });


        // The 500 ms delay lets the splash activity assign ACTIVITY first. If ACTIVITY is still
        // null or has no retry button, the exception is swallowed and no retry is wired, but the
        // network check, and with it the config request, still runs.
        new Handler().postDelayed(() -> {
            try {
                tryAgainButton = ACTIVITY.findViewById(R.id.try_again_button);
                tryAgainButton.setOnClickListener(view -> checkNetwork());
            } catch (Exception e) {
            }
            // Runs whether or not the button was wired, so the first request never depends on the
            // retry button.
            checkNetwork();
        }, 500);
    }

    /**
     * When online, hides the retry button and requests the config. When offline, shows the button
     * and calls showNoConnection, and no request is sent until the button is tapped.
     */
    private void checkNetwork() {
        InternetChecker internetChecker = new InternetChecker(getApplicationContext());
        if (internetChecker.isNetworkAvailable()) {
            try {
                tryAgainButton.setVisibility(View.GONE);
            } catch (Exception e) {
            }
            callAds();
        } else {
            try {
                tryAgainButton.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
            internetChecker.showNoConnection();
        }
    }

    /**
     * Each call queues a new GET on the shared queue, and Volley delivers the result to the main
     * thread. The listeners only write static fields; a later successful call overwrites every
     * field again.
     */
    public void callAds() {
        // One request queue serves every call, including each retry.
        if (rQueue == null) {
            rQueue = Volley.newRequestQueue(getApplicationContext());
        }
        JsonObjectRequest configRequest = new JsonObjectRequest(
                Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing "ADS" object throws here and is caught below, so end keeps its
                    // earlier value.
                    JSONObject ads1 = response.getJSONObject("ADS");
                    // end becomes 1 only after the last field is read. If a key is missing,
                    // getString throws JSONException, which leaves end as it was.
                    image1 = ads1.getString("image1");
                    image2 = ads1.getString("image2");
                    image3 = ads1.getString("image3");
                    image4 = ads1.getString("image4");
                    image5 = ads1.getString("image5");
                    image6 = ads1.getString("image6");
                    image7 = ads1.getString("image7");
                    image8 = ads1.getString("image8");
                    image9 = ads1.getString("image9");
                    image10 = ads1.getString("image10");


                    Texttips1 = ads1.getString("tip1");
                    Texttips2 = ads1.getString("tip2");
                    Texttips3 = ads1.getString("tip3");
                    Texttips4 = ads1.getString("tip4");
                    Texttips5 = ads1.getString("tip5");
                    Texttips6 = ads1.getString("tip6");
                    Texttips7 = ads1.getString("tip7");
                    Texttips8 = ads1.getString("tip8");
                    Texttips9 = ads1.getString("tip9");
                    Texttips10 = ads1.getString("tip10");


                    Texttitle1 = ads1.getString("title1");
                    Texttitle2 = ads1.getString("title2");
                    Texttitle3 = ads1.getString("title3");
                    Texttitle4 = ads1.getString("title4");
                    Texttitle5 = ads1.getString("title5");
                    Texttitle6 = ads1.getString("title6");
                    Texttitle7 = ads1.getString("title7");
                    Texttitle8 = ads1.getString("title8");
                    Texttitle9 = ads1.getString("title9");
                    Texttitle10 = ads1.getString("title10");

                    banner_main_type = ads1.getString("banner_main_type");
                    inter_main_type = ads1.getString("inter_main_type");
                    native_main_type = ads1.getString("native_main_type");

                    banner_wall_type = ads1.getString("banner_wall_type");
                    inter_wall_type = ads1.getString("inter_wall_type");
                    native_wall_type = ads1.getString("native_wall_type");

                    banner_tips_type = ads1.getString("banner_tips_type");
                    inter_tips_type = ads1.getString("inter_tips_type");
                    native_tips_type = ads1.getString("native_tips_type");

                    banner_desc_type = ads1.getString("banner_desc_type");
                    inter_desc_type = ads1.getString("inter_desc_type");
                    native_desc_type = ads1.getString("native_desc_type");

                    ironsource_id = ads1.getString("ironsource_id");
                    unity_id = ads1.getString("unity_id");

                    BANNER_ADMOB = ads1.getString("banner_admob");
                    INTERSTITIAL_ADMOB = ads1.getString("interstitial_admob");
                    NATIVE_ADMOB = ads1.getString("native_admob");

                    BANNER_ADMOB1 = ads1.getString("banner_admob1");
                    INTERSTITIAL_ADMOB1 = ads1.getString("interstitial_admob1");
                    NATIVE_ADMOB1 = ads1.getString("native_admob1");

                    BANNER_ADMOB2 = ads1.getString("banner_admob2");
                    INTERSTITIAL_ADMOB2 = ads1.getString("interstitial_admob2");
                    NATIVE_ADMOB2 = ads1.getString("native_admob2");




                    // NATIVE_APPLOVIN is read from "applovin_mrec", not from a key with "native"
                    // in it.
                    BANNER_FACEBOOK = ads1.getString("facebook_banner");
                    INTERSTITIAL_FACEBOOK = ads1.getString("facebook_interstitial");
                    NATIVE_FACEBOOK = ads1.getString("facebook_native");

                    BANNER_YANDEX = ads1.getString("yandex_banner");
                    INTERSTITIAL_YANDEX = ads1.getString("yandex_interstitial");
                    NATIVE_YANDEX = ads1.getString("yandex_native");

                    BANNER_APPLOVIN = ads1.getString("applovin_banner");
                    INTERSTITIAL_APPLOVIN = ads1.getString("applovin_interstitial");
                    NATIVE_APPLOVIN = ads1.getString("applovin_mrec");
                    // For example, if a first request failed (end 2) and a retry succeeds, end
                    // moves to 1 here and the splash moves on at its next 100 ms tick.
                    end = 1;

                } catch (JSONException e) {
                    // A parse failure is only printed. end stays 0 or 2, so the splash keeps
                    // waiting.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // With end at 2, SplashScrenn waits until a later request loads the config.
                end = 2;
            }
        });
        rQueue.add(configRequest);
    }


    private void setLog(String s) {
        Log.d("myAd", s);
    }

}
