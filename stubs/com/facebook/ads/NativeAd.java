package com.facebook.ads;

import android.content.Context;

/**
 * Plain stand-in for the ad network's native ad.
 */
public class NativeAd extends Request implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    void answer(AdError error) {
        if (error == null) listener.onAdLoaded(this);
        else listener.onError(this, error);
    }
}
