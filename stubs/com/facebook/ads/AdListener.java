package com.facebook.ads;

/**
 * Plain stand-in for the ad network's listener of a banner or interstitial.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}
