package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for one ad request: answered on the main thread after the current work, loaded
 * when the device reports an active network connection, else with an error.
 */
abstract class Request implements Runnable {
    private final Context context;
    boolean loaded;

    Request(Context context) {
        this.context = context;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        loaded = network != null && network.isConnected();
        answer(loaded ? null : new AdError("No network connection"));
    }

    /** error is null when the ad loaded. */
    abstract void answer(AdError error);
}
