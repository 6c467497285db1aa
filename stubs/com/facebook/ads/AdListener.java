package com.facebook.ads;

/**
 * Plain stand-in for the ad network's ad listener, for the banner, the interstitial and the native ad.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
