package com.dorvivio.android.font.flipfont.oppo.pencil;

import android.content.Context;

import com.facebook.ads.NativeAd;

/**
 * Process-wide singleton. SplashActivity stores the context here and NativeAdActivity reads the
 * ad.
 */
public class AdHolder {
    /**
     * Eager static init gives one instance without locking.
     */
    private static final AdHolder instance = new AdHolder();
    private Context context;
    private NativeAd ad;
    private boolean loaded;

    public static AdHolder getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    // Returns the native ad only once it has been marked as loaded
    public NativeAd getAd() {
        if (!loaded) return null;
        return ad;
    }


}
