package com.eltario.eltario.GuideActivities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.eltario.eltario.R;
import com.eltario.eltario.tools.MyApplication;
import com.unity3d.ads.UnityAds;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen that counts the bar from 0 to 99 and then opens MainActivity once the ad
 * configuration has loaded.
 */
public class SplashScrenn extends AppCompatActivity {


    TextView textView;
    private int i = 0;
    private ProgressBar progressBar;
    private Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        textView = findViewById(R.id.textView);
        // MyApplication looks up the retry button through this field after its 500 ms delay, so it
        // must be set during onCreate.
        MyApplication.ACTIVITY = this;
        textView.setText("");
        // Advances the progress every 100 ms; at 100 % moves on if the ad config has loaded
        timer = new Timer();
        // Runs on the Timer thread, so the label text is posted to the UI thread. At 100 ms per
        // tick, the first check comes after about 10 s.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (i < 100) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(i + "%");
                        }
                    });
                    progressBar.setProgress(i);
                    i++;
                } else {
                    // From here each tick reads the end flag, so a config that loads later, such
                    // as after a retry, still moves on. Any value other than 1 keeps the splash.
                    if (MyApplication.end == 1) {
                        timer.cancel();
                        // unity_id comes from the loaded config, which is why this waits for end
                        // == 1.
                        UnityAds.initialize(SplashScrenn.this, MyApplication.unity_id, MyApplication.testmode);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        finish();

                        IronSource.init(SplashScrenn.this, MyApplication.ironsource_id, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
                        Log.d("tag", "error");
                    } else {
                        MyApplication.ACTIVITY = SplashScrenn.this;
                        Log.d("tag", "with error");
                    }
                }
            }
        }, 0, 100);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

}
