package com.facebook.ads;

import android.content.Context;

/**
 * Plain stand-in for the ad network's native ad.
 */
public class NativeAd extends Request implements Ad {
    private v listener;

    public NativeAd(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(v listener) {
        this.listener = listener;
    }

    @Override
    void answer(AdError error) {
        if (error == null) listener.a(this);
        else listener.a(this, error);
    }
}
