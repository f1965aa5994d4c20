/*
 * Shows one wallpaper image whose URL arrives as the "Image" intent extra, and lets the user save
 * it, set it as the device wallpaper or mark it as a favorite. onCreate picks the banner and
 * interstitial ad networks from the MyApplication settings, wires the three buttons and loads the
 * image into the screen with Glide. Saving and setting the wallpaper each fetch the image again as
 * a Bitmap through Glide and share the progressDialog field, which their load callbacks dismiss.
 * Favorites are per-image booleans in the "preferences" SharedPreferences, keyed by "firstStart"
 * plus the URL; onCreate reads them once and AddToFav writes them.
 */
package com.eltario.eltario.wallpaper.WallActivities;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class image_viewr extends AppCompatActivity implements IUnityAdsInitializationListener {
    ImageView imageView;
    ImageView SaveImage;
    ImageView SetAsWal;
    RelativeLayout rootView;
    ImageView AddToFav;
    ProgressDialog progressDialog;
    /**
     * URL from the "Image" extra, set near the end of onCreate. AddToFav, setAsWallpaper and
     * downloadingImage read it, and they only run from clicks after onCreate has returned.
     */
    String imageIntent;
    private final String interPlacement = "Interstitial_Android";
    AdmAds admob;
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewr);
        imageView = findViewById(R.id.wallpaper2);

        // "firstStart" followed by the image URL turns false once that image has been added to
        // favorites
        SharedPreferences getPrefs = getSharedPreferences("preferences", MODE_PRIVATE);
        // Defaults to true, so an image with no stored flag counts as not favorite. The value is
        // read once and captured by the click listener below, so it stays the same while the
        // screen is open.
        boolean notFavorite = getPrefs.getBoolean("firstStart" + getIntent().getStringExtra("Image"), true);

        admob = new AdmAds(this);

        // The first network whose name matches banner_wall_type, ignoring case, shows a banner,
        // and a value that matches none of them shows no banner.
        if (MyApplication.banner_wall_type.equalsIgnoreCase("applovin")) {
            AppAds.applovinbanner(this);
        } else if (MyApplication.banner_wall_type.equalsIgnoreCase("ironsource")) {
            ironsource.showBannerView(this);
        } else if (MyApplication.banner_wall_type.equalsIgnoreCase("admob")) {
            admob.loadBanner(image_viewr.this);
        } else if (MyApplication.banner_wall_type.equalsIgnoreCase("facebook")) {
            FaceAds.showBanner(this);
        } else if (MyApplication.banner_wall_type.equalsIgnoreCase("yandex")) {
            yandex_ads.banner(this);
        } else if (MyApplication.banner_wall_type.equalsIgnoreCase("unity")) {
            UnityAds.loadbanner(this);
        }

        // Same case-insensitive chain for the interstitial, except that "unity" is handled by
        // DisplayInterstitialAd in this class.
        if (MyApplication.inter_wall_type.equalsIgnoreCase("applovin")) {
            AppAds.applovininter(this);
        } else if (MyApplication.inter_wall_type.equalsIgnoreCase("ironsource")) {
            ironsource.ironinter();
        } else if (MyApplication.inter_wall_type.equalsIgnoreCase("admob")) {
            admob.loadinter();
        } else if (MyApplication.inter_wall_type.equalsIgnoreCase("facebook")) {
            FaceAds.showInter(this);
        } else if (MyApplication.inter_wall_type.equalsIgnoreCase("yandex")) {
            yandex_ads.inter(this);
        } else if(MyApplication.inter_wall_type.equalsIgnoreCase("unity")){
            DisplayInterstitialAd();
        }
        rootView = findViewById(R.id.rootView);
        SetAsWal = findViewById(R.id.setaswal);
        AddToFav = findViewById(R.id.addtofav);

        AddToFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddToFav();
                // Because notFavorite was read when the screen opened, the first tap on a new
                // image saves it with no toast. The toast appears only when the image was already
                // a favorite at open, and AddToFav still rewrites the flag.
                if (!notFavorite) {
                    Toast.makeText(image_viewr.this, "Image Already added to favorite", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each image has its own flag, so only an image that was added opens with the filled icon.
        if (!notFavorite) {
            AddToFav.setImageDrawable(getResources().getDrawable(R.drawable.wasaddtofav));

        }

        SaveImage = findViewById(R.id.dow);
        SaveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without WRITE_EXTERNAL_STORAGE this tap only requests it with request code 1000
                // and does not download anything.
                if (ActivityCompat.checkSelfPermission(image_viewr.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissionsList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    requestPermissions(permissionsList, 1000);
                } else {
                    downloadingImage();
                }

            }
        });
        SetAsWal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAsWallpaper();
            }
        });


        imageIntent = getIntent().getStringExtra("Image");
        // Both listener methods return false, so Glide still handles the drawable or the failure
        // itself and the listener changes nothing.
        Glide.with(this).load(imageIntent).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                return false;
            }
        }).into(imageView);
    }

    /**
     * Loads the Unity interstitial placement and shows it from the load callback as soon as it is
     * ready. Load and show failures are ignored, so no ad appears and the screen works as usual.
     */
    public void DisplayInterstitialAd() {
        com.unity3d.ads.UnityAds.load(interPlacement, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                com.unity3d.ads.UnityAds.show(image_viewr.this, interPlacement, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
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
            public void onUnityAdsFailedToLoad(String placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) { }
        });
    }

    private void setAsWallpaper() {

        // progressDialog is shared with downloadingImage. Each call makes a new dialog and
        // replaces the reference, which the Glide callbacks dismiss later.
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // Not cancelable, so the dialog closes only when a load callback dismisses it.
        progressDialog.setCancelable(false);
        // setContentView comes after show() so the custom layout replaces the content the dialog
        // installs when it is first shown.
        progressDialog.setContentView(R.layout.progress_dwall);


        // A CustomTarget with no size asks Glide for the image at its original size, fetched again
        // as a Bitmap rather than taken from imageView.
        Glide.with(this).asBitmap().load(imageIntent).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WallpaperManager wpm = WallpaperManager.getInstance(image_viewr.this);
                try {

                    // setBitmap can throw IOException. Then the stack trace is printed and no
                    // snackbar is shown, but the dialog is still dismissed below.
                    wpm.setBitmap(resource);
                    Snackbar.make(rootView, "Wallpaper was set", Snackbar.LENGTH_LONG).show();


                } catch (IOException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load closes the dialog without any message to the user.
                progressDialog.dismiss();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

    }


    private void downloadingImage() {

        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_image);

        // On success saveImage writes the file and dismisses the dialog. On failure the dialog
        // closes with no message.
        Glide.with(this).asBitmap().load(imageIntent).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // saveImage runs inside this callback, so compressing and writing the file happen
                // on the main thread.
                saveImage(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                progressDialog.dismiss();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });

    }

    private void saveImage(Bitmap image) {

        // A random UUID name makes each download a separate file, so saving the same image twice
        // gives two copies under DCIM/Camera/ followed by the app name.
        String imageFileName = UUID.randomUUID() + ".jpg";
        String storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/" + getString(R.string.app_name);


        File dir = new File(storageDir);
        // The result of mkdirs is not checked. If the directory cannot be made, opening the stream
        // throws FileNotFoundException and the user sees "Download failed".
        dir.mkdirs();
        File imageFile = new File(dir, imageFileName);

        if (imageFile.exists()) {
            imageFile.delete();
        }
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(imageFile);
            // Writes JPEG at quality 100, the highest setting, whatever the source format was.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            // Asks the media scanner to index the new file so that gallery apps list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));


            Snackbar.make(rootView, "Downloaded Successful", Snackbar.LENGTH_LONG).show();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Snackbar.make(rootView, "Download failed", Snackbar.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Snackbar.make(rootView, "Download failed", Snackbar.LENGTH_LONG).show();
        }
        // Reached after a success and after either caught exception, so the dialog opened by
        // downloadingImage closes in those cases.
        progressDialog.dismiss();
    }

    /**
     * Sets this image's "firstStart" flag to false and swaps the icon. apply() writes in the
     * background, and repeated taps just write the same value.
     */
    void AddToFav() {
        AddToFav.setImageDrawable(getResources().getDrawable(R.drawable.wasaddtofav));
        SharedPreferences mPrefs = getSharedPreferences("preferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        // imageIntent holds the same "Image" extra that onCreate read, so this writes the key that
        // onCreate checks the next time the screen opens.
        editor.putBoolean("firstStart" + imageIntent, false);

        editor.apply();
    }

    /**
     * Required by IUnityAdsInitializationListener and does nothing in this class.
     */
    @Override
    public void onInitializationComplete() {
    }

    @Override
    public void onInitializationFailed(com.unity3d.ads.UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }
}
