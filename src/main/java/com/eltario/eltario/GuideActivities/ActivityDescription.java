/*
 * Shows one numbered guide tip, with its title, text and image read from MyApplication's static
 * fields, and fills the ad slots from providers chosen at runtime. onCreate sets the layout first,
 * binds the three views and renders the tip named by the numbtip intent extra. It then picks one
 * banner helper from banner_desc_type and one native helper from native_desc_type. The ad helpers
 * look up their containers in this layout, so they rely on setContentView having already run.
 */
package com.eltario.eltario.GuideActivities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.eltario.eltario.AdsFiles.AdmAds;
import com.eltario.eltario.AdsFiles.AppAds;
import com.eltario.eltario.AdsFiles.FaceAds;
import com.eltario.eltario.AdsFiles.UnityAds;
import com.eltario.eltario.AdsFiles.ironsource;
import com.eltario.eltario.AdsFiles.yandex_ads;
import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;

public class ActivityDescription extends AppCompatActivity {

    ImageView imageView16;
    TextView txttitle, txtdesc;
    /**
     * Created in onCreate before the provider checks, because the admob banner branch and the
     * admob native branch both call through it.
     */
    AdmAds admob;

    private final String interPlacement = "Interstitial_Android";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);


        txttitle = findViewById(R.id.txttitle);
        txtdesc = findViewById(R.id.txtdesc);
        imageView16 = findViewById(R.id.imageView16);
        // Must follow the findViewById calls, since showdata writes into these fields. A missing
        // extra yields 0, which no case in showdata handles, so the views keep what the layout
        // gives them.
        showdata(getIntent().getIntExtra("numbtip",0));

        admob = new AdmAds(ActivityDescription.this);

        // Provider names are compared case-insensitively, so ADMOB and admob select the same
        // branch. A value matching none of the six names leaves the banner slot untouched.
        // banner_desc_type must be non-null, or equalsIgnoreCase throws NullPointerException.
        if (MyApplication.banner_desc_type.equalsIgnoreCase("applovin")) {
            AppAds.applovinbanner(ActivityDescription.this);
        } else if (MyApplication.banner_desc_type.equalsIgnoreCase("ironsource")) {
            ironsource.showBannerView(ActivityDescription.this);
        } else if (MyApplication.banner_desc_type.equalsIgnoreCase("admob")) {
            admob.loadBanner(ActivityDescription.this);
        } else if (MyApplication.banner_desc_type.equalsIgnoreCase("facebook")) {
            FaceAds.showBanner(ActivityDescription.this);
        } else if (MyApplication.banner_desc_type.equalsIgnoreCase("yandex")) {
            yandex_ads.banner(ActivityDescription.this);
        } else if (MyApplication.banner_desc_type.equalsIgnoreCase("unity")) {
            UnityAds.loadbanner(ActivityDescription.this);
        }

        // Only four providers have a native branch here; ironsource, unity or any other value
        // loads no native ad. The yandex branch fills native_slider_ad_container.
        if (MyApplication.native_desc_type.equalsIgnoreCase("applovin")) {
            AppAds.applovinmrec(ActivityDescription.this);
        } else if (MyApplication.native_desc_type.equalsIgnoreCase("admob")) {
            admob.loadNative(ActivityDescription.this);
        } else if (MyApplication.native_desc_type.equalsIgnoreCase("facebook")) {
            FaceAds.loadFacebookNative(ActivityDescription.this);
        } else if (MyApplication.native_desc_type.equalsIgnoreCase("yandex")) {
            yandex_ads.loadnative(ActivityDescription.this);
        }



    }

    /**
     * Maps tip numbers 1 to 10 onto the matching numbered fields: for example, tip 3 shows
     * Texttitle3, Texttips3 and image3. Numbers outside that range fall through the switch and
     * change nothing.
     */
    public void showdata(int tip) {
        switch (tip) {
            case 1:
                txttitle.setText(MyApplication.Texttitle1);
                txtdesc.setText(MyApplication.Texttips1);
                // Glide loads the image asynchronously and ties the request to this activity's
                // lifecycle.
                Glide.with(ActivityDescription.this).load(MyApplication.image1).into(imageView16);

                break;
            case 2:
                txttitle.setText(MyApplication.Texttitle2);
                txtdesc.setText(MyApplication.Texttips2);
                Glide.with(ActivityDescription.this).load(MyApplication.image2).into(imageView16);
                break;
            case 3:
                txttitle.setText(MyApplication.Texttitle3);
                txtdesc.setText(MyApplication.Texttips3);
                Glide.with(ActivityDescription.this).load(MyApplication.image3).into(imageView16);
                break;
            case 4:
                txttitle.setText(MyApplication.Texttitle4);
                txtdesc.setText(MyApplication.Texttips4);
                Glide.with(ActivityDescription.this).load(MyApplication.image4).into(imageView16);
                break;
            case 5:
                txttitle.setText(MyApplication.Texttitle5);
                txtdesc.setText(MyApplication.Texttips5);
                Glide.with(ActivityDescription.this).load(MyApplication.image5).into(imageView16);
                break;
            case 6:
                txttitle.setText(MyApplication.Texttitle6);
                txtdesc.setText(MyApplication.Texttips6);
                Glide.with(ActivityDescription.this).load(MyApplication.image6).into(imageView16);
                break;
            case 7:
                txttitle.setText(MyApplication.Texttitle7);
                txtdesc.setText(MyApplication.Texttips7);
                Glide.with(ActivityDescription.this).load(MyApplication.image7).into(imageView16);
                break;
            case 8:
                txttitle.setText(MyApplication.Texttitle8);
                txtdesc.setText(MyApplication.Texttips8);
                Glide.with(ActivityDescription.this).load(MyApplication.image8).into(imageView16);
                break;
            case 9:
                txttitle.setText(MyApplication.Texttitle9);
                txtdesc.setText(MyApplication.Texttips9);
                Glide.with(ActivityDescription.this).load(MyApplication.image9).into(imageView16);
                break;
            case 10:
                txttitle.setText(MyApplication.Texttitle10);
                txtdesc.setText(MyApplication.Texttips10);
                Glide.with(ActivityDescription.this).load(MyApplication.image10).into(imageView16);
                break;
        }


    }


}
