package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the ad network's interstitial: show() only logs that it shows a loaded ad.
 */
public class InterstitialAd extends Request implements Ad {
    public InterstitialAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) Log.d("InterstitialAd", "show");
    }
}
