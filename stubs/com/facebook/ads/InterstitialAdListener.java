package com.facebook.ads;

/**
 * Plain stand-in for the ad network's interstitial listener.
 */
public interface InterstitialAdListener extends AdListener {
    void d(Ad ad);

    void e(Ad ad);
}
