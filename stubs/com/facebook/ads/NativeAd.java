package com.facebook.ads;

import android.content.Context;

/**
 * Plain stand-in for the ad network's native ad.
 */
public class NativeAd extends Request implements Ad {
    public NativeAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
