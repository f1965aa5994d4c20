/*
 * Shows a two-column grid of wallpapers fetched as a JSON array from MyApplication.urlWallpaper,
 * with the banner and interstitial networks chosen by the wall type fields of MyApplication.
 * onCreate sets up ads first, then the grid, then a five-second loading dialog that hides the
 * grid, and then queues the request whose listener fills the list. The type fields are read
 * without null checks, so MyApplication must have finished loading its config before this screen
 * opens.
 */
package com.eltario.eltario.wallpaper.WallActivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.eltario.eltario.AdsFiles.AdmAds;
import com.eltario.eltario.AdsFiles.AppAds;
import com.eltario.eltario.AdsFiles.FaceAds;
import com.eltario.eltario.AdsFiles.UnityAds;
import com.eltario.eltario.AdsFiles.ironsource;
import com.eltario.eltario.AdsFiles.yandex_ads;
import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;
import com.eltario.eltario.wallpaper.adapter.ImageAdapter;
import com.eltario.eltario.wallpaper.model.ImageModel;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallHome extends AppCompatActivity {


    RecyclerView ImageRecycle;
    ImageAdapter imageAdapter;
    /**
     * Overwritten for each element, so after a load it holds the URL of the last element that
     * parsed.
     */
    public static String ImageUrl;
    List<ImageModel> list;

    AdmAds admob;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallhome);

        // Created before the type checks because both admob branches below use this instance.
        admob = new AdmAds(WallHome.this);

        // At most one branch runs. A value that matches none of the six names, such as an empty
        // string, shows no banner, and "AdMob" still matches because the comparison ignores case.
        if (MyApplication.banner_wall_type.equalsIgnoreCase("applovin")){
            AppAds.applovinbanner(WallHome.this);
        }else if (MyApplication.banner_wall_type.equalsIgnoreCase("ironsource")){
            ironsource.showBannerView(WallHome.this);
        }else if (MyApplication.banner_wall_type.equalsIgnoreCase("admob")){
            admob.loadBanner(WallHome.this);
        }else if (MyApplication.banner_wall_type.equalsIgnoreCase("facebook")){
            FaceAds.showBanner(WallHome.this);
        }else if (MyApplication.banner_wall_type.equalsIgnoreCase("yandex")){
            yandex_ads.banner(WallHome.this);
        } else if (MyApplication.banner_wall_type.equalsIgnoreCase("unity")){
            UnityAds.loadbanner(WallHome.this);
        }



        // This works like the banner chain. For "unity" it uses DisplayInterstitialAd in this
        // class rather than an AdsFiles helper.
        if (MyApplication.inter_wall_type.equalsIgnoreCase("applovin")){
            AppAds.applovininter(WallHome.this);
        }else if (MyApplication.inter_wall_type.equalsIgnoreCase("ironsource")){
            ironsource.ironinter();
        }else if (MyApplication.inter_wall_type.equalsIgnoreCase("admob")){
            admob.loadinter();
        }else if (MyApplication.inter_wall_type.equalsIgnoreCase("facebook")){
            FaceAds.showInter(WallHome.this);
        }else if (MyApplication.inter_wall_type.equalsIgnoreCase("yandex")){
            yandex_ads.inter(WallHome.this);
        } else if (MyApplication.inter_wall_type.equalsIgnoreCase("unity")){
            DisplayInterstitialAd();
        }


        ImageRecycle = findViewById(R.id.MainRecyclerView);
        ImageRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        list = new ArrayList<>();

        // Called before the request is queued, so the grid is hidden from the start. It reappears
        // after 5 s whether or not the data has arrived.
        timer();

        RequestQueue rQueue = Volley.newRequestQueue(getApplicationContext());
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.GET, MyApplication.urlWallpaper, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {

                // An element without a "Wallpaper" string throws, is printed and skipped, and
                // later elements still load. A new adapter is set after each added item; with 3
                // elements, 3 adapters are made and the last one shows all three.
                for (int i = 0; i < response.length(); i++) {

                    try {
                        JSONObject jsonOBJ = response.getJSONObject(i);
                        ImageUrl = jsonOBJ.getString("Wallpaper");
                        ImageModel imageModel = new ImageModel(ImageUrl);

                        list.add(imageModel);
                        imageAdapter = new ImageAdapter(list, WallHome.this);
                        ImageRecycle.setAdapter(imageAdapter);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a toast appears, and the grid stays empty once the dialog
                // closes.
                Toast.makeText(WallHome.this, "Could not load wallpapers", Toast.LENGTH_LONG).show();
            }
        });
        rQueue.add(jsonArrayRequest);
    }

    /**
     * The Unity placement ID used for both the load and the show call.
     */
    private final String interPlacement = "Interstitial_Android";


    /**
     * Loads the placement and shows it as soon as it has loaded. Every callback is empty, so a
     * load or show failure changes nothing on screen. The class is written out in full because the
     * simple name UnityAds refers to the imported AdsFiles class.
     */
    public void DisplayInterstitialAd() {
        com.unity3d.ads.UnityAds.load(interPlacement, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {


                com.unity3d.ads.UnityAds.show(WallHome.this, interPlacement, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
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

    /**
     * Shows a dialog the user cannot cancel and dismisses it after dialogTimeOut (5000 ms) through
     * a Handler on the main thread. setContentView comes after show() so the custom layout
     * replaces the one that show() built.
     */
    void timer() {
        ImageRecycle.setVisibility(View.GONE);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setCancelable(false);
        int dialogTimeOut = 5000;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageRecycle.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
            }
        }, dialogTimeOut);
    }
}
