package com.dorvivio.android.font.flipfont.oppo.pencil;

import android.content.Context;
import android.util.Log;

import com.dorvivio.android.font.flipfont.oppo.handwrite.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

/**
 * Process-wide singleton. SplashActivity stores the context here and NativeAdActivity reads the
 * ad.
 */
public class AdHolder implements AdListener {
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

    // Requests the native ad with the stored context. It counts as loaded once the ad network
    // reports it loaded.
    public void loadAd() {
        loaded = false;
        ad = new NativeAd(context, context.getString(R.string.native_placement_id));
        ad.setAdListener(this);
        ad.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loaded = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("adFail", adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
