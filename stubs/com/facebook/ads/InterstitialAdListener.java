package com.facebook.ads;

/**
 * Plain stand-in for the ad network's interstitial listener.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
