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
abstract class Request implements Runnable, Ad {
    private final Context context;
    AdListener listener;
    boolean loaded;
    private boolean destroyed;

    Request(Context context) {
        this.context = context;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    /** A destroyed ad is no longer loaded and answers no pending request. */
    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    @Override
    public void run() {
        if (destroyed) return;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        loaded = network != null && network.isConnected();
        answer(loaded ? null : new AdError("No network connection"));
    }

    /** error is null when the ad loaded. */
    void answer(AdError error) {
        if (error == null) listener.onAdLoaded(this);
        else listener.onError(this, error);
    }
}
