package com.eltario.eltario.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Tells whether the device is online. MyApplication hands it the application context, so the
 * offline notice is a toast: a dialog needs an activity window.
 */
public class InternetChecker {

    private final Context context;

    public InternetChecker(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showNoConnection() {
        Toast.makeText(context, "No internet connection, check it and try again", Toast.LENGTH_LONG).show();
    }
}
